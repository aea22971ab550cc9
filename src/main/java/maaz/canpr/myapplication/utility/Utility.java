/*
 * Converts HTML into styled text whose links are rerouted to fragments inside the app.
 */
package maaz.canpr.myapplication.utility;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.fragment.WebFragment;

public class Utility {

    /**
     * Shows the HTML as styled text whose links open their address in the app's WebFragment.
     */
    public static void setTextViewHTML(TextView textView, String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            // Each URLSpan is replaced by a ClickableSpan over the same range with the same flags.
            // A URLSpan left in place would also run its own click, which opens the address
            // outside the app.
            text.removeSpan(span);
            // The click casts the view's context to MainActivity, so the TextView must live in
            // that activity.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) view.getContext()).showFragment(WebFragment.newInstance(span.getURL()));
                }
            }, start, end, flags);
        }
        textView.setText(text);
        // Without LinkMovementMethod the TextView does not pass touches to its spans, and no link
        // would react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
