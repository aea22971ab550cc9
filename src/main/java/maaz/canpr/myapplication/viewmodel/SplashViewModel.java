/*
 * Fetches books, goodies and more data through three API calls, each reporting loading, success or
 * error through its own LiveData. Three add methods store lists into the database repository.
 * Nothing here stores an API result; data is saved only when a caller passes lists to the add
 * methods. All API calls run on the io scheduler, deliver on the main thread and share the
 * container that onCleared clears.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import maaz.canpr.myapplication.model.api.Status.BookStatus;
import maaz.canpr.myapplication.model.api.Status.GoodieStatus;
import maaz.canpr.myapplication.model.api.Status.MoreStatus;
import maaz.canpr.myapplication.model.pojo.GoodieItem;
import maaz.canpr.myapplication.model.pojo.PhaseItem;
import maaz.canpr.myapplication.model.pojo.Section;

public class SplashViewModel extends BaseViewModel {


    final MutableLiveData<BookStatus> bookStatusMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<GoodieStatus> goodieStatusMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<MoreStatus> moreStatusMutableLiveData = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
    public void addPhaseItems(List<PhaseItem> phaseItems){
        // The list becomes an array of exactly its size for the repository call. An empty list
        // passes an empty array, and a null list throws NullPointerException here. No scheduler is
        // applied, so the store runs on the caller's thread unless the repository moves it.
        mRepository.addPhaseItems(phaseItems.toArray(new PhaseItem[phaseItems.size()]));
    }
    public void addGoodies(List<GoodieItem> goodieItems){
        mRepository.addGoodies(goodieItems.toArray(new GoodieItem[goodieItems.size()]));
    }
    public void addMoreVar(List<Section> sections){
        mRepository.addMoreVar(sections.toArray(new Section[sections.size()]));
    }
    //region Books Call...
    public MutableLiveData<BookStatus> getBookStatusMutableLiveData() {
        return bookStatusMutableLiveData;
    }
    /**
     * The query goes to the API repository unchanged. Calling again before the first call finishes
     * leaves both subscriptions live, and both write into bookStatusMutableLiveData.
     */
    public void getBooksCall(String query) {
        mDisposables.add(mApiRepository.getBooksCall(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> bookStatusMutableLiveData.setValue(BookStatus.loading()))
                .subscribe(
                        books -> {
                            bookStatusMutableLiveData.setValue(BookStatus.success(books));
                        },
                        e -> {
                            bookStatusMutableLiveData.setValue(BookStatus.error(e));

                        }
                ));
    }

  //endregion

    //region Goodies Call...
    public MutableLiveData<GoodieStatus> getGoodieStatusMutableLiveData() {
        return goodieStatusMutableLiveData;
    }
    public void getGoodiesCall(String query) {
        // The success value is whatever the API repository emits for the query, wrapped in
        // GoodieStatus unchanged.
        mDisposables.add(mApiRepository.getGoodiesCall(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> goodieStatusMutableLiveData.setValue(GoodieStatus.loading()))
                .subscribe(
                        responce -> {
                            goodieStatusMutableLiveData.setValue(GoodieStatus.success(responce));
                        },
                        e -> {
                            goodieStatusMutableLiveData.setValue(GoodieStatus.error(e));

                        }
                ));
    }

  //endregion

    //region More Call...

    public MutableLiveData<MoreStatus> getMoreStatusMutableLiveData() {
        return moreStatusMutableLiveData;
    }
    public void getMoreCall(String query) {
        // Loading is set on the calling thread at subscribe time, so this must be called from the
        // main thread, like the other two calls.
        mDisposables.add(mApiRepository.getMoreCall(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> moreStatusMutableLiveData.setValue(MoreStatus.loading()))
                .subscribe(
                        more -> {
                            moreStatusMutableLiveData.setValue(MoreStatus.success(more));
                        },
                        e -> {
                            moreStatusMutableLiveData.setValue(MoreStatus.error(e));

                        }
                ));
    }

  //endregion
}
