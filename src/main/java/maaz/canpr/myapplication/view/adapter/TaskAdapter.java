/*
 * Shows the text of each TaskPerPhase in a row whose root view is the TextView itself. The list is
 * held by reference and read on each bind.
 */
package maaz.canpr.myapplication.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.model.pojo.TaskPerPhase;

/**
 * A row per own task, showing its text.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
    private final List<TaskPerPhase> mTasks;

    public TaskAdapter(List<TaskPerPhase> tasks) {
        mTasks = tasks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs the root of item_task to be a TextView; any other root throws
        // ClassCastException here.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the task text is bound. The phase id and status are not shown.
        holder.tvTask.setText(mTasks.get(position).task);
    }

    @Override
    public int getItemCount() {
        return mTasks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTask;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvTask = itemView;
        }
    }
}
