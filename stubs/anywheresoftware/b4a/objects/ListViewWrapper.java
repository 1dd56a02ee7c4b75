// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

/** A list of single lines; picking one raises NAME_ItemClick (position, value). */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private ArrayAdapter<CharSequence> items;

    @Override
    public void innerInitialize(final BA ba, final String eventName, ListView view) {
        super.innerInitialize(ba, eventName, view);
        items = new ArrayAdapter<CharSequence>(view.getContext(), android.R.layout.simple_list_item_1);
        view.setAdapter(items);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ba.raiseEventFromUI(parent, eventName + "_itemclick", position, items.getItem(position));
            }
        });
    }

    public void AddSingleLine(CharSequence text) {
        items.add(text);
    }
}
