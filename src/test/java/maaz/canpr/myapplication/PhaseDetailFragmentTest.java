/*
 * Robolectric tests of the details fragment that shows one section item, and of the web fragment
 * that a link in it opens. A section item is built in memory with HTML texts and handed to the
 * activity to show, so the tests need no stored content. They check that blocks are hidden when
 * their text is empty, that a tapped link loads its address with a spinner until the page
 * finishes, that back returns to the details, and that each fragment shows the item or address it
 * was created with.
 */
package maaz.canpr.myapplication;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.fragment.PhaseDetailFragment;
import maaz.canpr.myapplication.view.fragment.WebFragment;

import org.junit.Test;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhaseDetailFragmentTest extends AppTestBase {

    /**
     * Builds a section item with a fixed name and the given HTML blocks; an empty string stands
     * for a block with no text.
     */
    private static SectionItem item(String description, String tips, String links, String attachments) {
        SectionItem item = new SectionItem();
        item.setSectionName("Take a language test");
        item.setDescription(description);
        item.setTips(tips);
        item.setLinks(links);
        item.setAttachments(attachments);
        return item;
    }

    private static View show(MainActivity activity, SectionItem item) {
        activity.showFragment(PhaseDetailFragment.newInstance(item));
        waitUntil(() -> top(activity) instanceof PhaseDetailFragment);
        return top(activity).getView();
    }

    /**
     * Rendered HTML paragraphs carry trailing line breaks, so the text is trimmed before it is
     * compared.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void detailsShowOnlyTheBlocksThatHaveText() {
        markContentStored();
        MainActivity activity = launch();
        View details = show(activity, item("<p>Book a <b>test</b>.</p>", "<p>Practise.</p>", "", "<p>Passport</p>"));
        assertEquals("Take a language test", text(details, R.id.tvSectionName));
        // The description is rendered from HTML, so the tags are gone and only "Book a test." is
        // left.
        assertEquals("Book a test.", text(details, R.id.tvDescription));
        assertEquals(VISIBLE, details.findViewById(R.id.llTips).getVisibility());
        assertEquals("Practise.", text(details, R.id.tvTips));
        // A block whose text is empty must be hidden with GONE, while the blocks that have text
        // stay VISIBLE.
        assertEquals(GONE, details.findViewById(R.id.llLinks).getVisibility());
        assertEquals(VISIBLE, details.findViewById(R.id.llAttachments).getVisibility());
        assertEquals("Passport", text(details, R.id.tvAttachments));

        activity.onBackPressed();
        View plain = show(activity, item("<p>Plain.</p>", "", "", ""));
        assertEquals(GONE, plain.findViewById(R.id.llTips).getVisibility());
        assertEquals(GONE, plain.findViewById(R.id.llLinks).getVisibility());
        assertEquals(GONE, plain.findViewById(R.id.llAttachments).getVisibility());
    }

    @Test
    public void linkTapOpensTheWebPageAndBackReturnsToTheDetails() {
        markContentStored();
        MainActivity activity = launch();
        String url = "https://www.canada.ca/express-entry.html";
        TextView description = show(activity, item("<p>See <a href=\"" + url + "\">Express Entry</a>.</p>", "", "", ""))
                .findViewById(R.id.tvDescription);
        // The anchor in the description must become exactly one clickable span, and clicking it
        // must open the web fragment.
        ClickableSpan[] links = ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(description);
        waitUntil(() -> top(activity) instanceof WebFragment);

        View page = top(activity).getView();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Until the page finishes loading, the WebView stays hidden and the spinner shows; the
        // finish callback swaps the two.
        assertEquals(GONE, webView.getVisibility());
        assertEquals(VISIBLE, page.findViewById(R.id.spin_kit).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(VISIBLE, webView.getVisibility());
        assertEquals(GONE, page.findViewById(R.id.spin_kit).getVisibility());

        activity.onBackPressed();
        waitUntil(() -> top(activity) instanceof PhaseDetailFragment);
        assertTrue(top(activity).isVisible());
    }

    @Test
    public void eachDetailsAndWebPageShowsWhatItWasMadeFor() {
        markContentStored();
        MainActivity activity = launch();
        PhaseDetailFragment details = PhaseDetailFragment.newInstance(item("<p>Book.</p>", "", "", ""));
        SectionItem other = item("<p>Other.</p>", "", "", "");
        other.setSectionName("Create your profile");
        // A second fragment is made with other arguments before the first is shown; the first must
        // still show its own item, which fails if the item were kept in state that all instances
        // share.
        PhaseDetailFragment.newInstance(other);
        activity.showFragment(details);
        waitUntil(() -> details.getView() != null);
        assertEquals("Take a language test", text(details.getView(), R.id.tvSectionName));

        WebFragment web = WebFragment.newInstance("https://www.canada.ca/first.html");
        // The same check for the web fragment: it must load the address it was made with, not the
        // one given to a later instance.
        WebFragment.newInstance("https://www.canada.ca/second.html");
        activity.showFragment(web);
        waitUntil(() -> web.getView() != null);
        assertEquals("https://www.canada.ca/first.html", shadowOf(web.getView().<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
