/*
 * Binds SectionItem rows. Tapping a name opens PhaseDetailFragment for that item through
 * MainActivity, and toggling the box updates the item in the list and reports its id and new state
 * to the OnCheckedListener.
 */
package maaz.canpr.myapplication.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.fragment.PhaseDetailFragment;

/**
 * A row per section item: its name, which opens its details, and a check box for its status.
 */
public class MyAppListAdapter extends RecyclerView.Adapter<MyAppListAdapter.ViewHolder> {

    public interface OnCheckedListener {
        /**
         * id is the item's SectionId, the key its status is stored under.
         */
        void onChecked(int id, boolean isChecked);
    }

    /**
     * The list is held by reference and read on every bind, so changes to it appear only after the
     * adapter is notified.
     */
    private final List<SectionItem> mSectionItems;
    private final OnCheckedListener mListener;

    public MyAppListAdapter(List<SectionItem> sectionItems, OnCheckedListener listener) {
        mSectionItems = sectionItems;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the list directly, so the list must not shrink without notifying the
        // adapter, or get throws.
        SectionItem item = mSectionItems.get(position);
        holder.tvSectionName.setText(item.getSectionName());
        // The cast requires the row to sit inside MainActivity.
        holder.tvSectionName.setOnClickListener(view ->
                ((MainActivity) view.getContext()).showFragment(PhaseDetailFragment.newInstance(item)));
        // The old listener goes first, so showing a recycled row's state reports no change.
        holder.cbStatus.setOnCheckedChangeListener(null);
        holder.cbStatus.setChecked(item.isStatus());
        holder.cbStatus.setOnCheckedChangeListener((button, isChecked) -> {
            // The in-memory item is updated first, so a row rebound after recycling shows the new
            // state before any stored value is read again.
            item.setStatus(isChecked);
            mListener.onChecked(item.getId(), isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return mSectionItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbStatus;
        final TextView tvSectionName;

        ViewHolder(View itemView) {
            super(itemView);
            cbStatus = itemView.findViewById(R.id.cbStatus);
            tvSectionName = itemView.findViewById(R.id.tvSectionName);
        }
    }
}
