/*
 * Shows one SectionItem's name, description, tips, links and attachments. newInstance stores the
 * item in the arguments as a Serializable. After the views are bound, onActivityCreated reads the
 * item back and fills the views, rendering the text through Utility.setTextViewHTML. The tips,
 * links and attachments blocks are made visible only when their text is not empty. Otherwise they
 * keep the visibility set in the layout.
 */
package maaz.canpr.myapplication.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import maaz.canpr.myapplication.R;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.utility.Utility;

public class PhaseDetailFragment extends Fragment {

    @BindView(R.id.tvSectionName)
    TextView tvSectionName;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.llTips)
    LinearLayout llTips;
    @BindView(R.id.tvLinks)
    TextView tvLinks;
    @BindView(R.id.llLinks)
    LinearLayout llLinks;
    @BindView(R.id.tvAttachments)
    TextView tvAttachments;
    @BindView(R.id.llAttachments)
    LinearLayout llAttachments;
    /**
     * Read from the arguments that newInstance writes, so each instance, a restored one too, shows
     * its own item.
     */
    private SectionItem mSectionItem;
    private PhaseDetailViewModel mViewModel;
    Activity activity;

    public static PhaseDetailFragment newInstance(SectionItem sectionItem) {
        PhaseDetailFragment fragment = new PhaseDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("sectionItem", sectionItem);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phase_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(PhaseDetailViewModel.class);
        mSectionItem = (SectionItem) getArguments().getSerializable("sectionItem");
        // Any exception while filling the views, such as a null text on the item, is printed.
        // Views not yet reached keep their layout state.
        try {
            tvSectionName.setText(mSectionItem.getSectionName());
            // LinkMovementMethod makes links in the description respond to taps.
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            Utility.setTextViewHTML(tvDescription, mSectionItem.getDescription());
            // Each of the three blocks below is shown only when its text is non-empty. Otherwise
            // the block keeps its layout visibility.
            if (!mSectionItem.getTips().isEmpty()) {
                llTips.setVisibility(View.VISIBLE);
                Utility.setTextViewHTML(tvTips, mSectionItem.getTips());
            }
            if (!mSectionItem.getLinks().isEmpty()) {
                llLinks.setVisibility(View.VISIBLE);
                Utility.setTextViewHTML(tvLinks, mSectionItem.getLinks());
            }
            if (!mSectionItem.getAttachments().isEmpty()) {
                llAttachments.setVisibility(View.VISIBLE);
                Utility.setTextViewHTML(tvAttachments, mSectionItem.getAttachments());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
