/*
 * On a first start SplashViewModel fetches the books, goodies and more documents together, and
 * each observer stores its document when it succeeds. Only the books result decides when the
 * profile appears: showProfileOnceStored waits until every phase with sections can be read back,
 * then writes the PREFS_DATA marker and adds MyAppFragment. Later starts find the marker and add
 * the profile at once. Screens opened afterwards are stacked over the profile through
 * showFragment.
 */
package maaz.canpr.myapplication.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import maaz.canpr.myapplication.AppCheckDetailFragment;
import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.model.api.ApiManager;
import maaz.canpr.myapplication.model.constant.Params;
import maaz.canpr.myapplication.model.db.DBRepository;
import maaz.canpr.myapplication.model.pojo.PhaseItem;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.utility.PreferencesHelper;
import maaz.canpr.myapplication.view.fragment.MyAppFragment;
import maaz.canpr.myapplication.viewmodel.SplashViewModel;

/**
 * Hosts every screen in one container, the profile first. On a start before the content has been
 * stored, it first fetches the books, goodies and more documents and stores them.
 */
public class MainActivity extends AppCompatActivity {
    private PreferencesHelper mPreferences;
    private SplashViewModel mSplashViewModel;
    private Disposable mStoredDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mPreferences = new PreferencesHelper(this);
        // Runs only on a fresh creation. After recreation the FragmentManager restores the
        // container's fragments itself, and adding the profile again would stack a second one.
        if (savedInstanceState == null) {
            // A fetch replaces the stored rows, ticks included, so it runs only until it succeeded.
            if (mPreferences.get(Params.SharedPref.PREFS_DATA, "").isEmpty()) {
                fetchContent();
            } else {
                showProfile();
            }
        }
    }

    private void showProfile() {
        // commitAllowingStateLoss lets the profile be added from an async callback that arrives
        // after the state was saved, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, MyAppFragment.newInstance())
                .commitAllowingStateLoss();
    }

    /**
     * Shows the fragment over the current one; back returns to the current one as it was.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The container is still empty while a first start fetches.
        Fragment current = manager.findFragmentById(R.id.container);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_app_check) {
            showFragment(new AppCheckDetailFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mStoredDisposable != null) {
            // Disposing stops the wait for stored sections, so the callback never writes
            // preferences or adds fragments to a destroyed activity.
            mStoredDisposable.dispose();
        }
    }

    private void fetchContent() {
        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        mSplashViewModel.getBookStatusMutableLiveData().observe(this, status -> {
            switch (status.status) {
                case SUCCESS:
                    List<PhaseItem> phases = status.data.getBookDataModel().getPhase();
                    mSplashViewModel.addPhaseItems(phases);
                    showProfileOnceStored(phases);
                    break;
                case ERROR:
                    renderErrorState();
                    // After a failed books fetch the profile is shown anyway, but no marker is
                    // written, so the next start fetches again.
                    showProfile();
                    break;
            }
        });
        // Goodies and more documents are stored when they arrive but do not hold back the profile.
        // Their failures only show a toast.
        mSplashViewModel.getGoodieStatusMutableLiveData().observe(this, status -> {
            switch (status.status) {
                case SUCCESS:
                    mSplashViewModel.addGoodies(status.data.getGoodies().getGoodie());
                    break;
                case ERROR:
                    renderErrorState();
                    break;
            }
        });
        mSplashViewModel.getMoreStatusMutableLiveData().observe(this, status -> {
            switch (status.status) {
                case SUCCESS:
                    mSplashViewModel.addMoreVar(status.data.getMoreVar().getSection());
                    break;
                case ERROR:
                    renderErrorState();
                    break;
            }
        });
        mSplashViewModel.getBooksCall(getString(R.string.books_document_id));
        mSplashViewModel.getGoodiesCall(getString(R.string.goodies_document_id));
        mSplashViewModel.getMoreCall(getString(R.string.more_document_id));
    }

    /**
     * Each phase's sections are stored in one transaction, so a phase whose sections can be read
     * is stored whole. Once all are, the content is marked as stored and the profile, which pages
     * the stored phases, is shown.
     */
    private void showProfileOnceStored(List<PhaseItem> phases) {
        DBRepository repository = ApiManager.getInstance(getApplication()).getDBRepository();
        List<Flowable<List<SectionItem>>> stored = new ArrayList<>();
        for (PhaseItem phase : phases) {
            // Phases without sections are skipped, because their query would never give a
            // non-empty list and concat would then never complete.
            if (!phase.getSection().isEmpty()) {
                // take(1) ends each stream at its first non-empty list, even if the query keeps
                // emitting as the table changes.
                stored.add(repository.getSectionItemByPhaseId(phase.getPhaseId()).filter(items -> !items.isEmpty()).take(1));
            }
        }
        // concat subscribes to the streams one after another and completes only after all of them
        // have. The marker is therefore written once every phase with sections is readable; with
        // no such phase it completes at once. ignoreElements keeps only that completion.
        mStoredDisposable = Flowable.concat(stored).ignoreElements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The marker goes in before the profile is added, so a restart from this point
                    // on skips the fetch.
                    mPreferences.put(Params.SharedPref.PREFS_DATA, Params.Constant.YES);
                    showProfile();
                });
    }

    private void renderErrorState() {
        Toast.makeText(this, R.string.fetch_failed, Toast.LENGTH_SHORT).show();
    }
}
