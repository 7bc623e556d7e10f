/*
 * Replaces the spinner's own dropdown. performClick builds a dialog whose list adapter, Rows,
 * shows a filtered view of the same TaskModel objects the spinner holds, so checking a row flips
 * that item's selected flag directly. OK, Clear and cancel all end in chosen, which redraws the
 * spinner text through showChoice and hands the full list to the listener. setItems must run
 * before a tap for the dialog to list anything. The option setters take effect on the next tap.
 */
package com.zalrilia.meetingapp.Models.multispinner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.zalrilia.meetingapp.Models.TaskModel;
import com.zalrilia.meetingapp.R;
import com.zalrilia.meetingapp.databinding.AlertDialogListviewSearchBinding;
import com.zalrilia.meetingapp.databinding.ItemListviewMultipleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner for choosing several items. A tap opens a dialog of check box rows with a search field;
 * each item's selected flag holds the choice, and the spinner shows the chosen display names, or
 * its prompt while none is chosen.
 */
public class MultiSpinnerSearch extends AppCompatSpinner {

    public interface MultiSpinnerListener {
        /**
         * Gets every item, each with its selected flag.
         */
        void onItemsSelected(List<TaskModel> items);
    }

    /**
     * Starts empty, so the constructor's showChoice and a tap before setItems both work on an
     * empty list. setItems keeps the caller's list itself, so selection changes show up in that
     * list too.
     */
    private List<TaskModel> items = new ArrayList<>();
    private MultiSpinnerListener listener;
    private boolean searchEnabled = false;
    private boolean showSelectAllButton = false;
    private String emptyTitle = "";
    /**
     * emptyTitle starts blank, so a search with no match shows an empty label until setEmptyTitle
     * is called.
     */
    private String clearText = "Clear";

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any items exist, so the spinner starts out showing its prompt, or nothing
        // when there is no prompt.
        showChoice();
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public void setShowSelectAllButton(boolean showSelectAllButton) {
        this.showSelectAllButton = showSelectAllButton;
    }

    /**
     * Shown when no item matches the search.
     */
    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    /**
     * The text of the button that clears the choice and closes the dialog.
     */
    public void setClearText(String clearText) {
        this.clearText = clearText;
    }

    /**
     * items must not be null, because showChoice iterates it at once. An empty list shows the
     * prompt.
     */
    public void setItems(List<TaskModel> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showChoice();
    }

    @Override
    public boolean performClick() {
        AlertDialogListviewSearchBinding view = AlertDialogListviewSearchBinding.inflate(LayoutInflater.from(getContext()));
        // A fresh Rows is built on every tap from the current items, so each opening starts with
        // an empty search and every item listed.
        Rows rows = new Rows();
        view.alertSearchListView.setAdapter(rows);
        view.empty.setText(emptyTitle);
        // The empty view appears only when filtering leaves no rows, or when there are no items at
        // all.
        view.alertSearchListView.setEmptyView(view.empty);
        // With search hidden, the watcher never fires and every item stays listed.
        view.alertSearchEditText.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
        view.alertSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                rows.filter(s.toString());
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getPrompt())
                .setView(view.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> chosen())
                .setNegativeButton(clearText, (dialog, which) -> {
                    for (TaskModel item : items) {
                        item.setSelected(false);
                    }
                    chosen();
                })
                // closing the dialog otherwise keeps what was checked
                .setOnCancelListener(dialog -> chosen());
        if (showSelectAllButton) {
            builder.setNeutralButton("Select All", null);
        }
        // getButton returns the button only once the dialog has been shown, which is why show
        // comes first.
        AlertDialog dialog = builder.show();
        if (showSelectAllButton) {
            // set here so that the dialog stays open
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                // Select All checks only the rows the current search shows. For example, typing
                // "fi" and then tapping Select All marks only the items whose names contain it.
                // notifyDataSetChanged redraws their check boxes.
                for (TaskModel item : rows.shown) {
                    item.setSelected(true);
                }
                rows.notifyDataSetChanged();
            });
        }
        // Returns true without calling super, so the spinner's own dropdown never opens.
        return true;
    }

    private void chosen() {
        showChoice();
        if (listener != null) {
            listener.onItemsSelected(items);
        }
    }

    private void showChoice() {
        StringBuilder names = new StringBuilder();
        for (TaskModel item : items) {
            if (item.isSelected()) {
                // For example, with A and C selected out of A, B and C, the text is "A, C". The
                // separator is added only when something has already been appended.
                names.append(names.length() > 0 ? ", " : "").append(item.getDisplayName());
            }
        }
        // Falls back to the prompt when nothing is selected, or to an empty string when there is
        // no prompt either.
        String text = names.length() > 0 ? names.toString() : getPrompt() == null ? "" : getPrompt().toString();
        // A one-entry adapter makes the closed spinner show the text. It is rebuilt on every
        // change rather than updated.
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, new String[]{text}));
    }

    /**
     * The rows whose display name holds the search text, any case.
     */
    private class Rows extends BaseAdapter {
        /**
         * Copies only the references, not the items, so flags set through these rows change the
         * spinner's own items.
         */
        final List<TaskModel> shown = new ArrayList<>(items);

        void filter(String text) {
            // Trimmed and lower-cased in the default locale, like each display name, so " Fi "
            // matches "Office". A blank query matches every item that has a display name.
            String query = text.trim().toLowerCase();
            shown.clear();
            for (TaskModel item : items) {
                // Items with a null display name never match, so they leave the list as soon as
                // the text changes, even when it changes back to empty.
                if (item.getDisplayName() != null && item.getDisplayName().toLowerCase().contains(query)) {
                    shown.add(item);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public TaskModel getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, since the adapter reports no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Binds to a recycled row instead of inflating a new one.
            ItemListviewMultipleBinding row = convertView == null
                    ? ItemListviewMultipleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemListviewMultipleBinding.bind(convertView);
            TaskModel item = shown.get(position);
            row.alertTextView.setText(item.getDisplayName());
            row.alertCheckbox.setChecked(item.isSelected());
            // The listener is set again on every bind, so a recycled row always toggles the item
            // it now shows. A tap flips the model first and then the box, which keeps the two in
            // step.
            row.getRoot().setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                row.alertCheckbox.setChecked(item.isSelected());
            });
            return row.getRoot();
        }
    }
}
