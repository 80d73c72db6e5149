/*
 * Keeps the shared item list, empty at construction, that subclasses read by position, and reports
 * its size as the item count.
 */
package app.changelog;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ChangeLogArrayAdapterBase extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList.size();
    }
}
