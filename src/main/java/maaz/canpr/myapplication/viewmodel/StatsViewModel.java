/*
 * Scrapes a table of draw results from a web page with Jsoup and publishes them as StatsStatus
 * values. getDataFromServer defers onPullFromServer onto a new thread, so both the blocking fetch
 * and the parsing run there. The list, or the error, arrives on the main thread. transform turns
 * each table row into a Stats object built from its second, third and fourth cells.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import maaz.canpr.myapplication.model.api.Status.StatsStatus;
import maaz.canpr.myapplication.model.pojo.Stats;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StatsViewModel extends BaseViewModel {

    public MutableLiveData<StatsStatus> getStatsStatusMutableLiveData() {
        return statsStatusMutableLiveData;
    }

    final MutableLiveData<StatsStatus> statsStatusMutableLiveData = new MutableLiveData<>();

    public StatsViewModel(@NonNull Application application) {
        super(application);
    }


    public void getDataFromServer() {
        // newThread starts a fresh thread for each call instead of using a shared pool. The fetch is
        // deferred to it, so the calling thread does not wait for the page.
        mDisposables.add(Observable.defer(this::onPullFromServer).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> statsStatusMutableLiveData.setValue(StatsStatus.loading()))
                .subscribe(
                        statsList -> {
                            statsStatusMutableLiveData.setValue(StatsStatus.success(statsList));
                        },
                        e -> {
                            statsStatusMutableLiveData.setValue(StatsStatus.error(e));
                        }
                ));

    }


    /**
     * An IOException from the fetch is returned as an error Observable, not thrown. The system
     * property "canpr.stats.url" points it at another page than the given one.
     */
    public Observable<List<Stats>> onPullFromServer() {
        try {
            // The Jsoup get call blocks until the page is downloaded and parsed. It stays off the
            // main thread only because getDataFromServer defers this method.
            return Observable.just(Jsoup.connect(System.getProperty("canpr.stats.url", "https://moving2canada.com/express-entry-draw/")).get())
                    .flatMap(document -> {
                        // A parse failure, such as a row with too few cells, becomes an error
                        // emission.
                        try {
                            return Observable.just(transform(document));
                        } catch (Throwable e) {
                            return Observable.error(e);
                        }
                    });
        } catch (IOException e) {
            return Observable.error(e);
        }

    }

    private List<Stats> transform(Document document) {
        List<Stats> statsList = new ArrayList<>();
        // Rows come from the tbody of the table with this id. If the page has no such table, the
        // selection is empty, and an empty list is reported as success.
        Elements rows = document.select("#tablepress-147 > tbody ").select("tr");
        for (int i = 0; i < rows.size(); i++) {
            Stats stats = new Stats();
            Element row = rows.get(i);
            Elements cells = row.select("td");
            // Cell 0 is skipped. A row with fewer than four td cells makes cells.get(3) throw
            // IndexOutOfBoundsException, which ends the whole load as an error.
            stats.setDate(cells.get(1).text());
            stats.setInvitations(cells.get(2).text());
            stats.setCrsPoint(cells.get(3).text());
            statsList.add(stats);
        }
        return statsList;

    }
}
