/*
 * Searches section items by text directly through the database's section item DAO, not through the
 * inherited repositories.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.util.List;

import maaz.canpr.myapplication.model.db.CanPrDataBase;
import maaz.canpr.myapplication.model.db.dao.SectionItemDao;
import maaz.canpr.myapplication.model.pojo.SectionItem;

public class SearchItemsViewModel extends BaseViewModel {

    private SectionItemDao sectionItemDao;


    public SearchItemsViewModel(@NonNull Application application) {
        super(application);
        sectionItemDao = CanPrDataBase.getDatabase(application).sectionItemDao();
    }

    /**
     * Each call returns a new LiveData from the DAO. Observers must switch to the returned
     * instance for each new search text.
     */
    public LiveData<List<SectionItem>> searchAllSectionItems(String value) {
        return sectionItemDao.searchSectionItemByText(value);
    }
}
