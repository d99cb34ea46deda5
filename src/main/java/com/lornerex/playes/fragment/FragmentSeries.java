/*
 * Shows series for one category at a time, with a horizontal category bar, a list or 3-column grid
 * that pages in more items on scroll, and a search that sends queries to STBApi. A Genres event
 * with karar 3 builds the category bar and requests the first category. SeriesJs events then carry
 * the items, and their karar says how to apply them: 1 starts a category, 2 and 3 append a page to
 * the grid or list adapter, and 4 replaces the list without paging. Tapping a series opens
 * ActivitySeries with it as the "data" extra.
 */
package com.lornerex.playes.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.R;
import com.lornerex.playes.activity.ActivitySeries;
import com.lornerex.playes.adapter.AdapterGenresAndCategory;
import com.lornerex.playes.adapter.AdapterSeries;
import com.lornerex.playes.adapter.AdapterSeriesGrid;
import com.lornerex.playes.model.genres.Genres;
import com.lornerex.playes.model.genres.GenresJ;
import com.lornerex.playes.model.series.SeriesDatum;
import com.lornerex.playes.model.series.SeriesJs;
import com.lornerex.playes.util.STBApi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSeries extends Fragment implements SearchView.OnQueryTextListener {

    View view;
    RecyclerView recyclerViewSeries;
    RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ImageButton gridlistBtn;
    /**
     * Backing list for both adapters; created when the categories arrive and cleared in place on a
     * category change or a karar 4 reply.
     */
    List<SeriesDatum> seriesList;
    List<GenresJ> genresJList;
    AdapterSeries adapterSeries;
    AdapterSeriesGrid adapterSeriesGrid;
    AdapterGenresAndCategory adapterGenres;
    ShimmerRecyclerView shimmerRecycler;
    /**
     * Item total from the last karar 1 reply; load-more ends once the adapter holds this many
     * items.
     */
    int totalcontaner = 0;
    SearchView searchView;
    /**
     * Next page number to request; each karar 1 reply resets it to 2, and it goes up by one after
     * each load-more request.
     */
    int page = 2;
    /**
     * Category of the last karar 1 reply, used for every load-more request.
     */
    String categoryId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_series, container, false);

        recyclerView = view.findViewById(R.id.rec_series_category);
        recyclerViewSeries = view.findViewById(R.id.rec_seriesitem);
        gridlistBtn = view.findViewById(R.id.seriesfragmentgridvslist);
        searchView  = view.findViewById(R.id.seriesfragmentsearchView);
        searchView.setOnQueryTextListener(this);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.onActionViewExpanded();
            }
        });
        sharedPreferences = getActivity().getSharedPreferences("accont",Context.MODE_PRIVATE);

        editor = sharedPreferences.edit();

        shimmerRecycler = view.findViewById(R.id.shimmer_recycler_view_series);
        // The placeholder shimmer stays until the first SeriesJs with karar 1 or 4 hides it.
        shimmerRecycler.showShimmerAdapter();

        // The button shows the layout it would switch to: the list icon in grid mode, the grid
        // icon in list mode.
        if (sharedPreferences.getBoolean("grid",false) == true){
            Glide.with(getActivity()).load(R.drawable.ic_list).into(gridlistBtn);
        }
        else {
            Glide.with(getActivity()).load(R.drawable.ic_grid).into(gridlistBtn);
        }

        gridlistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getBoolean("grid",false)==true){
                    editor.putBoolean("grid",false);
                    editor.apply();
                    Glide.with(getActivity()).load(R.drawable.ic_grid).into(gridlistBtn);
                }
                else {
                    editor.putBoolean("grid",true);
                    editor.apply();
                    Glide.with(getActivity()).load(R.drawable.ic_list).into(gridlistBtn);
                }
                // Posts "serieslistchange" so the live screen rebuilds in the new layout, then
                // rebuilds this list with paging on.
                EventBus.getDefault().post("serieslistchange");
                seriesRecLoad(true);
            }
        });


        return view;
    }
    @Subscribe
    public void onEventGenres(Genres genres){
        // Only karar 3 genres belong to this screen. The first category is requested at once, so
        // the genre list must hold at least one entry.
        if (genres.getKarar()==3){
            genresJList = genres.getJs();
            adapterGenres = new AdapterGenresAndCategory(R.layout.rec_text_line,genresJList);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.HORIZONTAL,false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.getRecycledViewPool().clear();
            recyclerView.setAdapter(adapterGenres);

            // A fresh list is created before the first request, so the karar 1 reply has a list to
            // add to.
            seriesList = new ArrayList<>();
            STBApi.getInstance().getOrderSeriesList(genresJList.get(0).id);
            adapterGenres.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Scrolling is stopped and cached views dropped before the list is emptied and
                    // the adapter told, so nothing binds rows that are gone.
                    recyclerViewSeries.stopScroll();
                    recyclerViewSeries.getRecycledViewPool().clear();
                    seriesList.clear();
                    if(recyclerViewSeries.getAdapter()!=null) recyclerViewSeries.getAdapter().notifyDataSetChanged();
                    // The new category's karar 1 reply refills the emptied list and resets page,
                    // total and category.
                    STBApi.getInstance().getOrderSeriesList(genresJList.get(position).id);
                }
            });
        }
    }
    /**
     * With loadMore false no load-more listener is attached, so karar 4 data is not paged.
     */
    private void seriesRecLoad(boolean loadMore){
        // Builds a new 3-column grid or vertical list adapter over seriesList, chosen by the
        // shared "grid" preference, and attaches its tap listener.
        if (sharedPreferences.getBoolean("grid",false)==true){
            adapterSeriesGrid = new AdapterSeriesGrid(R.layout.channel_rec_line_grid,seriesList);
            recyclerViewSeries.setLayoutManager(new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false));
            recyclerViewSeries.setItemAnimator(new DefaultItemAnimator());
            recyclerViewSeries.setHasFixedSize(true);
            recyclerViewSeries.getRecycledViewPool().clear();
            recyclerViewSeries.setAdapter(adapterSeriesGrid);
            if (loadMore){
                adapterSeriesGrid.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                        // Paging check: with a total of 40 and 40 items loaded, paging ends. With
                        // 20 loaded, it requests page 2 with flag 2, then page becomes 3, so pages
                        // are requested in order 2, 3, 4 and so on.
                        if (adapterSeriesGrid.getData().size() >= totalcontaner) {
                            adapterSeriesGrid.loadMoreEnd();
                        } else {
                            // Flag 2 routes the reply to the grid adapter in onEventSeriesItem.
                            STBApi.getInstance().getOrderSeriesList2(categoryId, page,2);
                            page++;


                        }
                    }
                },recyclerViewSeries);
            }

            // The whole SeriesDatum goes as the "data" extra, which putExtra accepts only for a
            // Serializable or Parcelable type.
            adapterSeriesGrid.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SeriesDatum seriesDatum = (SeriesDatum) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), ActivitySeries.class);
                    intent.putExtra("data",seriesDatum);
                    startActivity(intent);
                }
            });

        }else {
            adapterSeries = new AdapterSeries(R.layout.channel_rec_line,seriesList);
            recyclerViewSeries.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false));
            recyclerViewSeries.setHasFixedSize(true);
            recyclerViewSeries.setItemAnimator(new DefaultItemAnimator());
            recyclerViewSeries.getRecycledViewPool().clear();
            recyclerViewSeries.setAdapter(adapterSeries);
            if (loadMore){
                adapterSeries.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                        if (adapterSeries.getData().size() >= totalcontaner) {
                            adapterSeries.loadMoreEnd();
                        } else {

                            // Flag 3 routes the reply to the list adapter in onEventSeriesItem.
                            STBApi.getInstance().getOrderSeriesList2(categoryId, page,3);
                            page++;


                        }
                    }
                },recyclerViewSeries);
            }

            adapterSeries.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SeriesDatum seriesDatum = (SeriesDatum) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), ActivitySeries.class);
                    intent.putExtra("data",seriesDatum);
                    startActivity(intent);
                }
            });
        }

    }

    @Subscribe
    public void onEventGridList(String data){
        // Rebuilds on the other screens' layout toggles; its own "serieslistchange" is skipped
        // because the click handler has already rebuilt.
        if (data.equalsIgnoreCase("livelistchange") || data.equalsIgnoreCase("vodlistchange")){
            seriesRecLoad(true);
        }
    }
    @Subscribe
    public void onEventSeriesItem(SeriesJs seriesJs){
        // Items are appended rather than set, relying on seriesList having just been created or
        // emptied by the category click.
        if (seriesJs.getKarar()==1){
            page = 2;
            totalcontaner = seriesJs.getTotalItems();
            categoryId = seriesJs.getCategoryId();
            seriesList.addAll(seriesJs.data);
            shimmerRecycler.hideShimmerAdapter();
            // A new adapter is built rather than notified, which also attaches a fresh load-more
            // listener for the new category.
            seriesRecLoad(true);
        }else if (seriesJs.getKarar()==2){
            // Appends the page to the grid adapter and marks the load as done, so it can ask for
            // the next page.
            adapterSeriesGrid.addData(seriesJs.data);
            adapterSeriesGrid.loadMoreComplete();
        }else if (seriesJs.getKarar()==3){
            // Same for the list adapter, whose load-more requests carry flag 3.
            adapterSeries.addData(seriesJs.data);
            adapterSeries.loadMoreComplete();
        }else if (seriesJs.getKarar()==4){
            // karar 4 replaces the whole list and is shown without paging; a total of 0 ends the
            // load-more of a later grid/list rebuild at once.
            totalcontaner = 0;
            seriesList.clear();
            seriesList.addAll(seriesJs.data);
            shimmerRecycler.hideShimmerAdapter();
            seriesRecLoad(false);
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Subscribed for the whole time the fragment is attached; the @Subscribe methods receive
        // events only within that span.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting sends the query to STBApi; results come back as events instead of being
        // filtered locally. Returning false lets the SearchView do its default submit handling.
        STBApi.getInstance().getSeriesSearch(query);

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes do nothing here; only a submit searches.
        return false;
    }
}
