package app.changelog;

import androidx.recyclerview.widget.f_2;

import java.util.ArrayList;

public abstract class ChangeLogArrayAdapterBase extends f_2 {
    public final ArrayList items = new ArrayList();

    /**
     * Row count is the size of items; an empty list shows no rows.
     */
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList.size();
    }
}
