/*
 * Shows one phase as a pager page: a list of section items with check states, and a list of user
 * tasks, both for the phaseId given at construction. onCreate builds the empty backing lists and
 * their adapters. onActivityCreated attaches them to the two recycler views, gets MyTaskViewModel
 * and requests both data sets. Each success refills its backing list in place and notifies the
 * adapter, so each adapter keeps pointing at the same list instance. Checking an item and
 * confirming a task delete both go to the view model.
 */
package maaz.canpr.myapplication.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.model.pojo.TaskPerPhase;
import maaz.canpr.myapplication.view.adapter.MyAppListAdapter;
import maaz.canpr.myapplication.view.adapter.TaskAdapter;
import maaz.canpr.myapplication.view.listener.RecyclerViewClickListenet;
import maaz.canpr.myapplication.viewmodel.MyTaskViewModel;

public class MyTaskFragment extends Fragment {
    private MyTaskViewModel mViewModel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rvTask)
    RecyclerView rvTask;
    /**
     * Both lists are handed to their adapters in onCreate and are only cleared and refilled, never
     * replaced.
     */
    List<SectionItem> mSectionItems;
    List<TaskPerPhase> mTaskPerPhases;
    MyAppListAdapter mAdapter;
    TaskAdapter mTaskAdapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * The phase shown on this page. onCreate reloads it from the arguments.
     */
    int phaseId;

    /**
     * The phase id is kept in the arguments too, so the page the system restores with the empty
     * constructor shows the same phase.
     */
    public MyTaskFragment(Integer phaseId) {
        this.phaseId = phaseId;
        Bundle arguments = new Bundle();
        arguments.putInt("phaseId", phaseId);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the page. phaseId then comes only from the arguments.
     */
    public MyTaskFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.my_task_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the key that the one-argument constructor wrote.
        phaseId = getArguments().getInt("phaseId");
        mSectionItems = new ArrayList<>();
        // Check changes go to the view model with the item's id and state. mViewModel is only set
        // in onActivityCreated.
        mAdapter = new MyAppListAdapter(mSectionItems, (sectionId, isChecked) -> mViewModel.onUpdate(sectionId,isChecked));
        mTaskPerPhases = new ArrayList<>();
        mTaskAdapter = new TaskAdapter(mTaskPerPhases);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager toDoLayoutManager = new LinearLayoutManager(getActivity());
        rvTask.setLayoutManager(toDoLayoutManager);
        rvTask.setItemAnimator(new DefaultItemAnimator());
        rvTask.setAdapter(mTaskAdapter);
        // Tapping a task row asks for confirmation. position indexes mTaskPerPhases, the list that
        // the task adapter shows.
        rvTask.addOnItemTouchListener(new RecyclerViewClickListenet(getActivity(), mRecyclerView, new RecyclerViewClickListenet.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                new android.app.AlertDialog.Builder(getActivity())
                        .setTitle("Confirm")
                        .setMessage("Do you delete task?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // The task is looked up when the user confirms and is deleted by its
                            // id, not by its position.
                            mViewModel.deleteTask(mTaskPerPhases.get(position).getId());
                        }).setNegativeButton(android.R.string.no, null).show();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Two requests are made for the same phase id: section items before observing them, and
        // tasks before observing those.
        mViewModel = ViewModelProviders.of(this).get(MyTaskViewModel.class);
        mViewModel.getSectionItemByActivityInd(phaseId, true);
        mViewModel.getSectionItemStatusMutableLiveData().observe(getViewLifecycleOwner(), status -> {
            switch (status.status) {
                case LOADING:
                    renderLoadingState();
                    break;
                case SUCCESS:
                    renderDataState(status.data);
                    break;
                case ERROR:
                    renderErrorState(status.error);
                    break;
            }
        });
        mViewModel.getAllTaskPerPhase(phaseId);
        mViewModel.getTaskStatusMutableLiveData().observe(getViewLifecycleOwner(), status -> {
            switch (status.status) {
                case LOADING:
                    // Both observers share the same loading and error handlers.
                    renderLoadingState();
                    break;
                case SUCCESS:
                    renderTaskState(status.data);
                    break;
                case ERROR:
                    renderErrorState(status.error);
                    break;
            }
        });
    }

    private void renderTaskState(List<TaskPerPhase> data) {
        // Refilled in place because mTaskAdapter holds this same list instance.
        mTaskPerPhases.clear();
        mTaskPerPhases.addAll(data);
        mTaskAdapter.notifyDataSetChanged();
    }

    private void renderErrorState(Throwable error) {
        // Errors are only printed. Both lists keep what they last showed.
        error.printStackTrace();
    }

    private void renderDataState(List<SectionItem> data) {
        // The title comes from the first item, so this needs a non-empty result.
        tvTitle.setText("Recommended tasks : " + data.get(0).getPhaseName());
        mSectionItems.clear();
        mSectionItems.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    private void renderLoadingState() {

    }
}
