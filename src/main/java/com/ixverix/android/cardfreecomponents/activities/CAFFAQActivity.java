/*
 * Lists FAQ entries. create shows the cached FAQ sets unless they are stale; if they are, it
 * fetches them behind a progress dialog and shows the result. showFAQ flattens all sets into one
 * list for FAQAdapter. The adapter prints a topic header on a row whenever its topic differs from
 * the previous row's, and each row opens or closes its answer on tap.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.FaqActivityBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.faq.FAQ;
import com.ixverix.android.sdk.settings.faq.FAQSet;

import java.util.ArrayList;
import java.util.List;

public class CAFFAQActivity extends CAFActivity {

    private FaqActivityBinding binding;

    @Override
    public void create(Bundle savedInstanceState) {
        binding = FaqActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ask for an update if the FAQ is stale
        if (AppSettingsManager.INSTANCE.isFAQStale()) {
            showProgressDialog();
            AppSettingsManager.INSTANCE.retrieveFAQ(new Response() {
                @Override
                public void complete(Object o) {
                    List<FAQSet> faqSetList = AppSettingsManager.INSTANCE.getFAQ();
                    showFAQ(faqSetList);
                    hideProgressDialog();
                }

                @Override
                public void error(Throwable t) {
                    // On failure no adapter is set, so the list stays empty while the error is
                    // posted.
                    hideProgressDialog();

                    if (t instanceof TokenRevokedException) {
                        post(new UserTokenRevokedEvent());
                    }

                    String error;
                    String code = null;
                    if (t instanceof WebErrorSet) {
                        WebError primaryError = ((WebErrorSet) t).getPrimaryError();
                        if (primaryError.getMessage() != null && primaryError.getMessage().length() > 0) {
                            error = primaryError.getMessage();
                            code = primaryError.getCode();
                        } else {
                            error = getString(R.string.errorGeneric);
                        }
                    } else {
                        error = getString(R.string.errorGeneric);
                    }

                    post(new ErrorEvent(error, code));
                }
            });
            // Display existing FAQ list
        } else {
            List<FAQSet> faqSetList = AppSettingsManager.INSTANCE.getFAQ();
            showFAQ(faqSetList);
        }
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    private void showFAQ(List<FAQSet> faqSetList) {
        // A null or empty result leaves the list without an adapter.
        if (faqSetList == null || faqSetList.size() == 0) {
            return;
        }

        // Set order and entry order are kept, and sets with a null FAQ list are skipped. Headers
        // depend on entries of the same topic being adjacent, so a topic that reappears later gets
        // a second header.
        List<FAQ> allFaqs = new ArrayList<>();
        for (FAQSet faqSet : faqSetList) {
            if (faqSet != null && faqSet.getFaq() != null) {
                allFaqs.addAll(faqSet.getFaq());
            }
        }

        FAQAdapter adapter = new FAQAdapter(allFaqs);
        binding.list.setAdapter(adapter);
    }

    private class FAQAdapter extends BaseAdapter {
        /**
         * These values are used only inside getView, to decide whether the topic header is
         * visible.
         */
        private static final int TYPE_TOPIC = 0;
        private static final int TYPE_QUESTION = 1;

        private final List<FAQ> faqs;

        public FAQAdapter(List<FAQ> faqs) {
            this.faqs = faqs;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TOPIC;
            } else {
                // Compares this row's topic with the previous row's, so getTopic must be non-null.
                // Example: topics A, A, B give topic, question, topic for positions 0, 1 and 2.
                if (!faqs.get(position).getTopic().equals(faqs.get(position-1).getTopic())) {
                    return TYPE_TOPIC;
                } else {
                    return TYPE_QUESTION;
                }
            }
        }

        @Override
        public int getCount() {
            return faqs.size();
        }

        @Override
        public FAQ getItem(int position) {
            return faqs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Set up new or recycled view
            ViewHolder holder;
            // A new row gets its holder attached as the view tag by the ViewHolder constructor; a
            // recycled row recovers it from that tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.faq_item, parent, false);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // A recycled row starts closed, whatever state its previous question left it in.
                holder.answer.setVisibility(View.GONE);
                if (holder.questionArrow != null) {
                    holder.questionArrow.setImageResource(R.drawable.arrow_down);
                }
            }

            FAQ faq = getItem(position);

            // Set the topic/category (only displays when the topic changes)
            if (getItemViewType(position) == TYPE_TOPIC) {
                holder.topic.setVisibility(View.VISIBLE);
                holder.topic.setText(faq.getTopic());
            } else {
                holder.topic.setVisibility(View.GONE);
            }

            // Set the question + answer
            holder.question.setText(faq.getQuestion());
            // The answer text is set even while the answer is hidden. The listener built next is
            // new on every call and points at this row's own answer and arrow, so recycled rows
            // never toggle stale views.
            holder.answer.setText(faq.getAnswer());

            // Add row listener
            holder.row.setOnClickListener(new OnRowClickListener(holder.answer, holder.questionArrow));

            return convertView;
        }

        private class ViewHolder {
            LinearLayout row;
            TextView topic;
            TextView question;
            ImageView questionArrow;
            TextView answer;

            public ViewHolder(View view) {
                this.row = view.findViewById(R.id.row);
                this.topic = view.findViewById(R.id.topic);
                this.question = view.findViewById(R.id.question);
                this.questionArrow = view.findViewById(R.id.questionArrow);
                this.answer = view.findViewById(R.id.answer);

                // Storing the holder as the tag lets getView skip the findViewById lookups for
                // recycled rows.
                view.setTag(this);
            }
        }

        private class OnRowClickListener implements View.OnClickListener {

            /**
             * The answer text and arrow that this row's click toggles.
             */
            TextView textView;
            ImageView arrow;

            public OnRowClickListener(TextView view, ImageView arrow) {
                this.textView = view;
                this.arrow = arrow;
            }

            @Override
            public void onClick(View v) {
                // Toggles the answer: visible becomes gone with the down arrow, anything else
                // becomes visible with the up arrow. The arrow is null-checked because
                // findViewById may have returned none.
                if (textView != null) {
                    if (textView.getVisibility() == View.VISIBLE) {
                        textView.setVisibility(View.GONE);
                        if (arrow != null) {
                            arrow.setImageResource(R.drawable.arrow_down);
                        }
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        if (arrow != null) {
                            arrow.setImageResource(R.drawable.arrow_up);
                        }
                    }
                }
            }
        }
    }
}
