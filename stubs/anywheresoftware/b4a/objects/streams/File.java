// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Files in a folder, or in the app's assets when the folder is DirAssets. */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirDefaultExternal() {
        return BA.applicationContext.getExternalFilesDir(null).getAbsolutePath();
    }

    public static boolean Exists(String dir, String fileName) {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        try {
            OpenInput(dir, fileName).getObject().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static AbsObjectWrapper<InputStream> OpenInput(String dir, String fileName) throws IOException {
        return new AbsObjectWrapper<InputStream>(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName)));
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = OpenInput(dirSource, fileSource).getObject();
        OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) throws IOException {
            setObject(new BufferedReader(new InputStreamReader(in, "UTF-8")));
        }

        /** Every line left, then closes the reader. */
        public List ReadList() throws IOException {
            List list = new List();
            list.Initialize();
            for (String line; (line = getObject().readLine()) != null;)
                list.Add(line);
            getObject().close();
            return list;
        }
    }
}
