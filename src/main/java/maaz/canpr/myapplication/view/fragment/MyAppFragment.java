/*
 * Shows a profile screen with a stored name and picture, a pager holding one MyTaskFragment per
 * phase id from MyAppViewModel, and a progress bar for the page on screen. Views are bound in
 * onCreateView. onActivityCreated then loads the saved values, builds the image picker and the
 * view model, and starts both observers. Each phase-id list rebuilds the pages and asks for the
 * section items of the shown phase, and those results return through the second observer and set
 * the percentage. Page changes, the arrow buttons and added tasks all read integerList at the
 * pager's current index, so the list and the pages must keep one order.
 */
package maaz.canpr.myapplication.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.myhexaville.smartimagepicker.ImagePicker;

import io.alterac.blurkit.BlurLayout;

import java.util.List;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.model.constant.Params;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.model.pojo.TaskPerPhase;
import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.adapter.ProfilePagerAdapter;
import maaz.canpr.myapplication.viewmodel.MyAppViewModel;

public class MyAppFragment extends BaseFragment {

    @BindView(R.id.simpleViewPager)
    ViewPager mViewPager;
    private MyAppViewModel mViewModel;
    private ProfilePagerAdapter mPageAdapter;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.profile_image)
    ImageView ivProfile;
    @BindView(R.id.ivProfileBackground)
    ImageView ivProfileBackground;
    /**
     * Created in onActivityCreated. The click, activity-result and permission handlers all use it,
     * so they rely on that method having run first.
     */
    private ImagePicker imagePicker;
    /**
     * The last phase-id list from the view model. Index i holds the phase on pager page i, because
     * pages are added in the list's order.
     */
    List<Integer> integerList;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvPercent)
    TextView tvPercent;
    @BindView(R.id.blurLayout)
    BlurLayout blurLayout;

    /**
     * Page count copied from the last list. The arrow buttons use it to wrap.
     */
    private int size;
    /**
     * Scratch index for the arrow buttons, reloaded from the pager's current item on every click.
     */
    private int count;

    public static MyAppFragment newInstance() {
        return new MyAppFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_app_fragment, container, false);
        // The host is cast to MainActivity so its action bar can be shown, so this fragment must
        // be hosted by that activity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.getSupportActionBar().show();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The blur runs only while the fragment is started. onStop pauses it.
        blurLayout.startBlur();
    }

    @Override
    public void onStop() {
        super.onStop();
        blurLayout.pauseBlur();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle("Profile");
        // An empty string means no picture was saved, so the layout's default images stay.
        String path = mSharedPreferences.get(Params.SharedPref.PREFS_PROFILE_PIC, "");
        if (!path.isEmpty()) {
            Glide.with(getActivity()).load(path).into(ivProfile);
            Glide.with(getActivity()).load(path).into(ivProfileBackground);
        }
        // The picked image's path is saved first, so the next start loads it through the branch
        // above, and then both image views show it. setWithImageCrop(1, 1) asks for a square crop.
        imagePicker = new ImagePicker(getActivity(), this, imageUri -> {
            mSharedPreferences.put(Params.SharedPref.PREFS_PROFILE_PIC, imageUri.getPath());
            Glide.with(getActivity()).load(imageUri).into(ivProfile);
            Glide.with(getActivity()).load(imageUri).into(ivProfileBackground);
        }).setWithImageCrop(1, 1);

        tvName.setText(mSharedPreferences.get(Params.SharedPref.PREFS_YOUR_NAME, "Enter Your Name"));
        // Uses the child fragment manager, so the page fragments belong to this fragment and not
        // to the activity.
        mPageAdapter = new ProfilePagerAdapter(getChildFragmentManager());
        mViewModel = ViewModelProviders.of(this).get(MyAppViewModel.class);
        // Starts the phase-id request. The result arrives through the list observer below.
        mViewModel.getAllPhaseId();

        // The adapter is attached only after the first list arrives. Each emission replaces the
        // adapter's pages, so a list delivered again is not paged twice.
        mViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> phaseIds) {
                integerList = phaseIds;
                mPageAdapter.clear();
                for (int i = 0; i < phaseIds.size(); i++) {
                    MyTaskFragment myTaskFragment = new MyTaskFragment(phaseIds.get(i));
                    mPageAdapter.addFragment(myTaskFragment, "t" + i);
                }
                mViewPager.setAdapter(mPageAdapter);
                size = integerList.size();
                // onPageSelected does not fire for the page shown first, so its progress is asked here.
                if (size > 0) setProgressBar(integerList.get(mViewPager.getCurrentItem()));
            }
        });
        // Answers the requests made by setProgressBar. Only SUCCESS changes the screen, because
        // the loading and error handlers are empty.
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
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Skips an index past the last list. For example, index 3 with 3 ids is ignored.
                if (integerList.size() > i) {
                    setProgressBar(integerList.get(i));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Only asks the view model. The percentage arrives later through the section-item observer.
     */
    private void setProgressBar(Integer phaseId) {
        mViewModel.getSectionItemByPhaseId(phaseId);
    }

    @OnClick(R.id.profile_image)
    void onProfileClick(View view) {
        // The choice ends in the callback set in onActivityCreated, reached through
        // onActivityResult and onRequestPermissionsResult below.
        imagePicker.choosePicture(true);
    }

    private void renderLoadingState() {

    }

    private void renderDataState(List<SectionItem> data) {
        int totalTask = 0;
        int done = 0;
        for (SectionItem item : data) {
            if (item.isActivityInd()) {
                totalTask++;
            }
            if (item.isActivityInd() && item.isStatus()) {
                done++;
            }
        }
        // With no active items the bar and the label keep their last values, and the division
        // below never divides by zero.
        if (totalTask == 0) return;
        // Integer division truncates, so 2 done of 3 active gives 66. done counts only active items
        // with status set, like the total.
        int per = (done * 100) / totalTask;
        progressBar.setProgress(per);
        Log.i("Persent", per + "");
        // %% prints a literal percent sign, so 66 shows as "66%".
        tvPercent.setText(String.format("%d%%", per));
    }

    private void renderErrorState(Throwable error) {

    }

    @OnClick(R.id.tvName)
    public void onName(View view) {
        new MaterialDialog.Builder(getContext())
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("Enter Your Name", "", (dialog, input) -> {
                    // Null or empty input saves nothing and shows the placeholder string, so the
                    // stored name stays for the next start.
                    if (input != null && input.length() > 0) {
                        tvName.setText(input.toString());
                        mSharedPreferences.put(Params.SharedPref.PREFS_YOUR_NAME, input.toString());
                    } else {
                        tvName.setText(R.string.type_your_name_here);
                    }

                }).show();
    }

    @OnClick(R.id.btnRight)
    public void onRightBtnClick(View view) {
        // Reads the pager instead of trusting count, so swipes made between clicks are counted.
        // With 3 pages, index 2 becomes 3, which is not below size, so it wraps to 0.
        count = mViewPager.getCurrentItem();
        count++;
        if (count >= size) count = 0;
        mViewPager.setCurrentItem(count);
    }

    @OnClick(R.id.btnAdd)
    public void onAddBtnClick(View view) {
        new MaterialDialog.Builder(getContext())
                .title("Add Task")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("Enter Task here", "", (dialog, input) -> {
                    try {
                        TaskPerPhase taskPerPhase = new TaskPerPhase();
                        // Uses the phase of the page on screen. Any exception here, such as when
                        // no list has arrived yet, is caught and shown as a toast, and no task is
                        // added.
                        taskPerPhase.setPhaseId(integerList.get(mViewPager.getCurrentItem()));
                        taskPerPhase.setTask(input.toString());
                        mViewModel.addTask(taskPerPhase);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Unable to fetch the data. Please try again..", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }).show();
    }

    @OnClick(R.id.btnLeft)
    public void onLeftBtnClick(View view) {
        // With 3 pages, index 0 becomes -1 and the next line turns it into 2.
        count = mViewPager.getCurrentItem();
        count--;
        // wrap around to the last page
        if (count < 0) count = size - 1;
        mViewPager.setCurrentItem(count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the picker, so a chosen or cropped image reaches the callback set
        // in onActivityCreated.
        imagePicker.handleActivityResult(resultCode, requestCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the picker go on with a choice that was waiting for a permission.
        imagePicker.handlePermission(requestCode, grantResults);
    }

}
