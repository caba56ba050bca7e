/*
 * Lists city search results, or a single "no city found" row when the result list is empty. The
 * view type is 0 for real rows and emptyViewType for the placeholder. That type decides which
 * holder onCreateViewHolder inflates and whether onBindViewHolder does any work. Each bound row
 * gets a ClickAction of kind 0, which calls back into this adapter's onItemClick with that row's
 * item.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.data.remote.models.search.SearchResponseItem;
import com.talrevio.tech.roomtemperature.di.App;

import app.city.CityItemBinding;

import app.view.ViewHelpers;
import app.weather.ui.SearchFragmentClickHandler;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<SearchResponseItem> results;
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Set to 1 and compared in onCreateViewHolder; it must differ from 0, the type of a real
     * result row.
     */
    public final int emptyViewType;

    public SearchResultsAdapter(Context context, List<SearchResponseItem> list, SearchFragmentClickHandler onItemClick) {
        this.context = context;
        this.results = list;
        this.onItemClick = onItemClick;
        this.emptyViewType = 1;
    }

    @Override
    public final int getItemCount() {
        List<SearchResponseItem> list = this.results;
        // An empty list still yields one row, the placeholder, so an empty search shows a message
        // and not a blank list.
        return list.isEmpty() ? 1 : list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so all rows share
        // one type.
        return this.results.isEmpty() ? this.emptyViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has nothing to bind, and its holder is not a CityViewHolder, so
        // returning here also avoids a failing cast.
        if (getItemViewType(position) != 0) {
            return;
        }
        SearchResponseItem searchResponseItem = this.results.get(position);
        CityItemBinding cityItemBinding = ((CityViewHolder) holder).binding;
        cityItemBinding.cityName.setText((searchResponseItem != null ? searchResponseItem.getName() : null) + ", " + (searchResponseItem != null ? searchResponseItem.getCountry() : null));
        TextView textView = cityItemBinding.cityName;
        Integer[] numArr = {Color.parseColor("#8800FF"), Color.parseColor("#8800FF")};
        ViewHelpers.setTextGradient(textView, CollectionsKt.listOf(numArr));
        // Premium users get the premium badge hidden; otherwise this bind leaves the badge's
        // visibility as it is.
        if (App.isPremium) {
            LottieAnimationView lottieAnimationView = cityItemBinding.premImage;
            ViewHelpers.hide(lottieAnimationView);
        }
        MaterialCardView materialCardView = cityItemBinding.mainItem;
        // ClickAction casts its owner back to this adapter to reach onItemClick, and it skips the
        // callback when the item is null.
        ViewHelpers.setOnClick(materialCardView, new ClickAction(0, searchResponseItem, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != this.emptyViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_item, parent, false);
            // missingId tracks the view being looked up, so the exception names the first absent
            // child; the img view is checked but not kept in the binding.
            int missingId = R.id.city_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.city_name);
            if (textView != null) {
                missingId = R.id.img;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.img)) != null) {
                    missingId = R.id.main_item;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.main_item);
                    if (materialCardView != null) {
                        missingId = R.id.prem_image;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.prem_image);
                        if (lottieAnimationView != null) {
                            return new CityViewHolder(new CityItemBinding((ConstraintLayout) view, textView, materialCardView, lottieAnimationView));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_city_found, parent, false);
        return new EmptyStateViewHolder(inflate);
    }
}
