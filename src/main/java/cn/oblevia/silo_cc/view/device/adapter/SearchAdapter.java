/*
 * Keeps a private copy of the items and shows a filtered view of it. getFilter hands out one
 * lazily created SearchFilter. Its performFiltering builds a match list on a worker thread, and
 * its publishResults swaps showList and notifies the list on the UI thread. getCount, getItem and
 * getView always read showList, which holds the full list until the first filter pass. Every row
 * is inflated from layout and cast to TextView, so the layout's root must be a TextView.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for an AutoCompleteTextView: the items whose text contains the typed text, case
 * ignored, at most maxMatch of them (-1 for no limit). Each row is the layout, a TextView.
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {

    private Context mContext;
    private int layout;
    /** All suggestions; a copy, since callers clear their list for the next request. **/
    private List<T> allList;
    /** The suggestions that match the current text. **/
    private List<T> showList;
    /**
     * A value of -1 means no limit, and 0 lets no item through, since the size check passes before
     * the first item.
     */
    private int maxMatch;
    private SearchFilter filter;

    public SearchAdapter(Context context, int layout, List<T> data, int maxMatch) {
        mContext = context;
        this.layout = layout;
        this.allList = new ArrayList<>(data);
        this.showList = allList;
        this.maxMatch = maxMatch;
    }

    @Override
    public int getCount() {
        return showList.size();
    }

    @Override
    public T getItem(int position) {
        return showList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached, because the list
            // adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getItem(position)));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so each call returns the same filter.
        if (filter == null) {
            filter = new SearchFilter();
        }
        return filter;
    }

    private class SearchFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint becomes an empty string, which every item's text contains, so
            // every item matches up to maxMatch.
            String text = constraint == null ? "" : constraint.toString().toLowerCase();
            List<T> matches = new ArrayList<>();
            for (T item : allList) {
                // The limit is checked before each item. For example, maxMatch 3 with items a1,
                // a2, a3, a4 and the text "a" gives a1, a2 and a3, then stops.
                if (maxMatch != -1 && matches.size() >= maxMatch) {
                    break;
                }
                // Both sides are lower-cased, so an item "AB" matches the typed text "ab".
                if (String.valueOf(item).toLowerCase().contains(text)) {
                    matches.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Zero matches still replace showList, so getCount returns 0 either way; only the
            // notification that follows differs.
            showList = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
