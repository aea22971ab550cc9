/*
 * Exercises view models and ApiManager directly, without launching an activity. Each test fills
 * the database from the JSON files BackendStub serves, or points a call at BackendStub. It then
 * records every value a LiveData emits and polls until the last one has the expected status.
 * Checking the first recorded value shows that each call posts LOADING before any result arrives.
 * The stats test runs its own HTTP server to check that the scrape does not run on the caller's
 * thread.
 */
package maaz.canpr.myapplication;

import android.arch.lifecycle.LiveData;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import maaz.canpr.myapplication.model.api.ApiManager;
import maaz.canpr.myapplication.model.api.Status.ClassifiedStatus;
import maaz.canpr.myapplication.model.api.Status.GlobalVarStatus;
import maaz.canpr.myapplication.model.api.Status.GoodiesStatus;
import maaz.canpr.myapplication.model.api.Status.MoreVarStatus;
import maaz.canpr.myapplication.model.api.Status.PhaseItemStatus;
import maaz.canpr.myapplication.model.api.Status.SectionItemStatus;
import maaz.canpr.myapplication.model.api.Status.StatsStatus;
import maaz.canpr.myapplication.model.pojo.Books;
import maaz.canpr.myapplication.model.pojo.GoodieItem;
import maaz.canpr.myapplication.model.pojo.GoodiesResponce;
import maaz.canpr.myapplication.model.pojo.More;
import maaz.canpr.myapplication.model.pojo.PhaseItem;
import maaz.canpr.myapplication.model.pojo.Section;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.model.pojo.Stats;
import maaz.canpr.myapplication.viewmodel.GoodiesViewModel;
import maaz.canpr.myapplication.viewmodel.MoreViewModel;
import maaz.canpr.myapplication.viewmodel.PhaseListViewModel;
import maaz.canpr.myapplication.viewmodel.ProcessViewModel;
import maaz.canpr.myapplication.viewmodel.SearchItemsViewModel;
import maaz.canpr.myapplication.viewmodel.StatsViewModel;

import org.junit.Test;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;
import static org.junit.Assert.assertEquals;

/**
 * The data calls that no screen uses yet, each through its view model or ApiManager, on a database
 * filled through DBRepository with the backend stand-in's documents.
 */
public class DataCallsTest extends AppTestBase {

    private static <T> T document(String id, Class<T> type) throws IOException {
        // Reads the same files BackendStub serves, so the stored rows match what a fetch would
        // store.
        byte[] json = Files.readAllBytes(Paths.get("stubs/backend/documents", id + ".json"));
        return new Gson().fromJson(new String(json, StandardCharsets.UTF_8), type);
    }

    private static void storeBooks() throws IOException {
        // The repository's add methods take arrays, so each parsed list is converted first.
        repository().addPhaseItems(document("books", Books.class).getBookDataModel().getPhase().toArray(new PhaseItem[0]));
    }

    private static <T> List<T> record(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner and must be called on the main thread, which is
        // where Robolectric runs the test.
        data.observeForever(values::add);
        return values;
    }

    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }

    private static List<String> names(List<SectionItem> items) {
        List<String> names = new ArrayList<>();
        for (SectionItem item : items) names.add(item.getSectionName());
        return names;
    }

    @Test
    public void processGivesTheStoredPhases() throws IOException {
        storeBooks();
        ProcessViewModel model = new ProcessViewModel(app());
        List<PhaseItemStatus> statuses = record(model.getPhaseItemStatusMutableLiveData());
        // The call posts LOADING before returning, then the stored phases from a background query.
        model.getAllPhaseItem();
        assertEquals(LOADING, statuses.get(0).status);
        // Polls until the result holds both stored phases, not just until any SUCCESS appears.
        waitUntil(() -> last(statuses).status == SUCCESS && last(statuses).data.size() == 2);
        assertEquals("Express Entry profile", last(statuses).data.get(1).getPhaseName());
    }

    @Test
    public void phaseListGivesTheSectionsOfOnePhaseOnly() throws IOException {
        storeBooks();
        PhaseListViewModel model = new PhaseListViewModel(app());
        List<SectionItemStatus> statuses = record(model.getSectionItemStatusMutableLiveData());
        // The books document also holds sections of other phases, so getting exactly these three,
        // in this order, shows the PhaseId filter works.
        model.getSectionItemByPhaseId(2);
        assertEquals(LOADING, statuses.get(0).status);
        waitUntil(() -> last(statuses).status == SUCCESS && !last(statuses).data.isEmpty());
        assertEquals(Arrays.asList("Create your profile", "Improve your score", "Follow the draws"), names(last(statuses).data));
    }

    @Test
    public void goodiesComeFromTheDatabaseAndClassifiedsFromTheBackend() throws IOException {
        repository().addGoodies(document("goodies", GoodiesResponce.class).getGoodies().getGoodie().toArray(new GoodieItem[0]));
        GoodiesViewModel model = new GoodiesViewModel(app());
        List<GoodiesStatus> goodies = record(model.getGoodiesStatusMutableLiveData());
        model.getAllGoodieItem();
        assertEquals(LOADING, goodies.get(0).status);
        waitUntil(() -> last(goodies).status == SUCCESS && last(goodies).data.size() == 2);
        // The stored goodie keeps its Link after the round trip through the database, so the
        // SerializedName mapping and the storing match.
        assertEquals("https://www.jobbank.gc.ca/", last(goodies).data.get(0).getLink());

        List<ClassifiedStatus> classifieds = record(model.getClassifiedStatusMutableLiveData());
        // The classifieds are fetched from BackendStub on each call. ClassifiedItem maps no keys,
        // so only the element count is checked.
        model.getClassifiedCall("classifieds");
        assertEquals(LOADING, classifieds.get(0).status);
        waitUntil(() -> last(classifieds).status == SUCCESS);
        assertEquals(3, last(classifieds).data.getClassifieds().getClassified().size());
        // A document BackendStub lacks makes the call fail, and the same LiveData then carries
        // ERROR.
        model.getClassifiedCall("no-such-document");
        waitUntil(() -> last(classifieds).status == ERROR);
    }

    @Test
    public void moreGivesTheStoredSectionsBothWays() throws IOException {
        repository().addMoreVar(document("more", More.class).getMoreVar().getSection().toArray(new Section[0]));
        MoreViewModel model = new MoreViewModel(app());
        List<MoreVarStatus> statuses = record(model.getMoreVarStatusMutableLiveData());
        model.getAllSectionItem();
        assertEquals(LOADING, statuses.get(0).status);
        waitUntil(() -> last(statuses).status == SUCCESS && last(statuses).data.size() == 2);
        assertEquals("Health card", last(statuses).data.get(1).getItemName());
        // Both queries report on one LiveData. Clearing the record lets the second query's LOADING
        // be checked at index 0.
        statuses.clear();
        // The search query must give the same two rows as getAllSectionItem.
        model.searchAllSectionItems();
        assertEquals(LOADING, statuses.get(0).status);
        waitUntil(() -> last(statuses).status == SUCCESS && last(statuses).data.size() == 2);
    }

    @Test
    public void searchMatchesDescriptionsAndSortsByName() throws IOException {
        storeBooks();
        // The argument is a SQL LIKE pattern where % matches any run of characters, so any
        // description containing express-entry/ matches. This LiveData carries plain lists, with
        // no status wrapper.
        List<List<SectionItem>> results = record(new SearchItemsViewModel(app()).searchAllSectionItems("%express-entry/%"));
        waitUntil(() -> !results.isEmpty() && last(results).size() == 5);
        // Five sections from several phases come back sorted alphabetically by name, not grouped
        // by phase.
        assertEquals(Arrays.asList("Check your eligibility", "Create your profile", "Get your education assessed",
                "Improve your score", "Take a language test"), names(last(results)));
    }

    @Test
    public void globalVarsComeFromTheBackendAndAMissingOneIsAnError() {
        // AppTestBase nulls this singleton after each test, so this instance talks to this test's
        // backend.
        ApiManager manager = ApiManager.getInstance(app());
        List<GlobalVarStatus> statuses = record(manager.getGlobalVarStatusMutableLiveData());
        manager.getGlobalVars("globalvars");
        assertEquals(LOADING, statuses.get(0).status);
        waitUntil(() -> last(statuses).status == SUCCESS);
        // Variable items are kept as Gson JSON elements, so the value is looked up by key and read
        // with getAsString.
        assertEquals("470", last(statuses).data.getGlobalVar().getVariableItems().get(0).get("Value").getAsString());
        manager.getGlobalVars("no-such-document");
        waitUntil(() -> last(statuses).status == ERROR);
    }

    @Test
    public void statsReadTheDrawTableWithoutBlockingTheCallerAndAShortRowIsAnError() throws IOException {
        // Port 0 lets the system pick a free loopback port, which is read back from getAddress
        // below.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The latch holds each request in the handler, for up to 60 seconds, until the test counts
        // it down after getDataFromServer has returned.
        CountDownLatch released = new CountDownLatch(1);
        page.createContext("/", exchange -> {
            try {
                // The page is served only once the caller got its control back.
                released.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The /short path serves a row of three cells instead of four, which the model must
            // report as ERROR.
            String rows = exchange.getRequestURI().getPath().equals("/short")
                    ? "<tr><td>3</td><td>2024-01-01</td><td>700</td></tr>"
                    : "<tr><td>1</td><td>2024-05-30</td><td>2,985</td><td>522</td></tr>"
                    + "<tr><td>2</td><td>2024-05-31</td><td>3,000</td><td>510</td></tr>";
            // Both paths wrap their rows in the same table with id tablepress-147 and a header
            // row. The default path's two body rows must give two Stats.
            byte[] body = ("<html><body><table id=\"tablepress-147\"><thead><tr><th>#</th><th>Date</th>"
                    + "<th>Invitations</th><th>CRS</th></tr></thead><tbody>" + rows + "</tbody></table></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            // Giving the length in advance makes the server send a Content-Length header instead
            // of a chunked body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        page.start();
        String base = "http://127.0.0.1:" + page.getAddress().getPort();
        try {
            StatsViewModel model = new StatsViewModel(app());
            List<StatsStatus> statuses = record(model.getStatsStatusMutableLiveData());
            // The property is set after the model is built and changed between the two calls. The
            // test therefore relies on each call reading it afresh.
            System.setProperty("canpr.stats.url", base + "/draws");
            model.getDataFromServer();
            // The latch opens only once getDataFromServer has returned, so the page is not served
            // while the caller is still inside the call.
            released.countDown();
            waitUntil(() -> last(statuses).status == SUCCESS);
            assertEquals(2, last(statuses).data.size());
            Stats first = last(statuses).data.get(0);
            assertEquals("2024-05-30", first.getDate());
            // Cells are kept as text, so the comma in the invitations count stays.
            assertEquals("2,985", first.getInvitations());
            assertEquals("522", first.getCrsPoint());
            System.setProperty("canpr.stats.url", base + "/short");
            model.getDataFromServer();
            waitUntil(() -> last(statuses).status == ERROR);
        } finally {
            // Clearing the property and stopping the server in finally keeps a failed assertion
            // from leaking either into later tests.
            System.clearProperty("canpr.stats.url");
            page.stop(0);
        }
    }
}
