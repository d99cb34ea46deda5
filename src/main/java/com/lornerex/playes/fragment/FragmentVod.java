/*
 * Shows video-on-demand content: a horizontal row of categories and, below it, the chosen
 * category's items as a list or a three-column grid, set by the "grid" flag in the "accont"
 * preferences. Data is requested through STBApi and comes back as EventBus events. Each event's
 * karar code tells the handlers whether it is a category's first page, a further page for the grid
 * or list adapter, or search results. vodList is the shared item list that each rebuilt adapter is
 * given. page, totalcontaner and categoryId carry paging state from the first-page event to the
 * load-more callbacks.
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.R;
import com.lornerex.playes.activity.ActivityVod;
import com.lornerex.playes.activity.VideoPlayActivity;
import com.lornerex.playes.adapter.AdapterGenresAndCategory;
import com.lornerex.playes.adapter.AdapterVod;
import com.lornerex.playes.adapter.AdapterVodGrid;
import com.lornerex.playes.model.genres.Genres;
import com.lornerex.playes.model.genres.GenresJ;
import com.lornerex.playes.model.vod.VodDatum;
import com.lornerex.playes.model.vod.VodJs;
import com.lornerex.playes.util.STBApi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentVod extends Fragment implements SearchView.OnQueryTextListener {
    View view;
    RecyclerView recyclerView,recyclerViewVod;
    AdapterGenresAndCategory adapterGenres;
    List<GenresJ> genresJList;
    List<VodDatum> vodList;
    AdapterVod adapterVod;
    AdapterVodGrid adapterVodGrid;
    ShimmerRecyclerView shimmerRecycler;
    Intent videoActivitIntent;
    SearchView searchView;
    ImageButton gridlistBtn;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Total item count reported for the current category. Load-more ends once an adapter holds
     * this many items, and a search sets it to 0.
     */
    int totalcontaner=0;
    /**
     * Next page to request. The first page arrives as karar 1, which resets this to 2.
     */
    int page=2;
    String categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_vod, container, false);
        recyclerView=view.findViewById(R.id.rec_vod_category);
        recyclerViewVod=view.findViewById(R.id.rec_voditem);
        gridlistBtn=view.findViewById(R.id.vofragmentgridvslist);
        videoActivitIntent=new Intent(getActivity(), VideoPlayActivity.class);
        // initializing searchview
        searchView= view.findViewById(R.id.vodfragmentsearchView);
        // adding listener to searchview
        searchView.setOnQueryTextListener(this);
        // A tap anywhere on the search view expands it, not only a tap on its icon.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.onActionViewExpanded();
            }
        });

        sharedPreferences = getActivity().getSharedPreferences("accont",Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        shimmerRecycler = view.findViewById(R.id.shimmer_recycler_view_vod);
        shimmerRecycler.showShimmerAdapter();

        // The button shows the mode a tap switches to: the list icon while in grid mode and the
        // grid icon while in list mode.
        if(sharedPreferences.getBoolean("grid",false)){
            Glide.with(getActivity())
                    .load(R.drawable.ic_list)
                    .into(gridlistBtn);
        } else {
            Glide.with(getActivity())
                    .load(R.drawable.ic_grid)
                    .into(gridlistBtn);

        }

        // gridlistBtn menü işlemleri
        gridlistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the saved mode and swaps the icon to match. It then posts "vodlistchange"
                // and rebuilds this list directly. apply updates the in-memory preference at once,
                // so vodRecLoad already reads the new mode.
                if(sharedPreferences.getBoolean("grid",false)){
                    editor.putBoolean("grid",false);
                    editor.apply();
                    Glide.with(getActivity())
                            .load(R.drawable.ic_grid)
                            .into(gridlistBtn);
                }else {
                    editor.putBoolean("grid",true);
                    editor.apply();
                    Glide.with(getActivity())
                            .load(R.drawable.ic_list)
                            .into(gridlistBtn);

                }
                EventBus.getDefault().post("vodlistchange");
                vodRecLoad(true);
            }
        });
        return view;
    }

    @Subscribe
    public void onEventGenres(Genres genres) {
        // Only genres with karar 2 are handled; any other code is ignored. It builds the category
        // row, starts a new vodList and requests the first category, which needs at least one
        // entry in the list.
        if (genres.getKarar()==2) {
            genresJList = genres.getJs();
            adapterGenres = new AdapterGenresAndCategory(R.layout.rec_text_line, genresJList);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.getRecycledViewPool().clear();
            recyclerView.setAdapter(adapterGenres);
            vodList=new ArrayList<>();
            STBApi.getInstance().getOrderVodList(genresJList.get(0).id);
            adapterGenres.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Switching category stops the scroll, drops recycled views, empties the
                    // shared list and refreshes the current adapter. The old items vanish before
                    // the new category's karar 1 reply appends its own.
                    recyclerViewVod.stopScroll();
                    recyclerViewVod.getRecycledViewPool().clear();
                    vodList.clear();
                    if(recyclerViewVod.getAdapter()!=null) recyclerViewVod.getAdapter().notifyDataSetChanged();
                    STBApi.getInstance().getOrderVodList(genresJList.get(position).id);

                }
            });
    }
    }

    /**
     * Rebuilds the item view in the saved mode over vodList. loadMore false skips registering
     * load-more, which search results use.
     */
    private void vodRecLoad(boolean loadMore) {
        // Each call builds a new adapter over vodList, so the items already fetched are shown
        // again in the new mode.
        if(sharedPreferences.getBoolean("grid",false)){
            adapterVodGrid = new AdapterVodGrid(R.layout.channel_rec_line_grid, vodList);
            recyclerViewVod.setLayoutManager(new GridLayoutManager(getContext(), 3,RecyclerView.VERTICAL,false));
            recyclerViewVod.setItemAnimator(new DefaultItemAnimator());
            recyclerViewVod.setHasFixedSize(true);
            recyclerView.getRecycledViewPool().clear();
            recyclerViewVod.setAdapter(adapterVodGrid);
            if(loadMore){
                adapterVodGrid.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // For example, with totalcontaner 30 and 30 items held, loadMoreEnd marks
                        // the list finished. With 20 held, it requests the current page with mode
                        // 2, so the reply comes back as karar 2 for the grid adapter, and page
                        // then advances.
                        if(adapterVodGrid.getData().size()>=totalcontaner){
                            adapterVodGrid.loadMoreEnd();
                        }else {
                            STBApi.getInstance().getOrderVodList2(categoryId,page,2);
                            page=page+1;
                        }
                    }
                },recyclerViewVod);
            }
            adapterVodGrid.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VodDatum item = (VodDatum) adapter.getItem(position);
                    Intent intent=new Intent(getActivity(), ActivityVod.class);
                    intent.putExtra("data",item);
                    startActivity(intent);
                }
            });
        }else {
            adapterVod = new AdapterVod(R.layout.channel_rec_line, vodList);
            recyclerViewVod.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            recyclerViewVod.setHasFixedSize(true);
            recyclerViewVod.setItemAnimator(new DefaultItemAnimator());
            recyclerViewVod.setAdapter(adapterVod);
            if(loadMore){
                adapterVod.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        if(adapterVod.getData().size()>=totalcontaner){
                            adapterVod.loadMoreEnd();
                        }else {
                            // Mode 3 makes the reply come back as karar 3, which is routed to the
                            // list adapter.
                            STBApi.getInstance().getOrderVodList2(categoryId,page,3);
                            page=page+1;
                        }
                    }
                },recyclerViewVod);
            }
            adapterVod.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VodDatum item = (VodDatum) adapter.getItem(position);
                    Intent intent=new Intent(getActivity(), ActivityVod.class);
                    intent.putExtra("data",item);
                    startActivity(intent);
                }
            });
        }

    }

    @Subscribe
    public void onEventGridList(String grid) {

           // Rebuilds, re-reading the grid flag, when livelistchange or serieslistchange is
           // posted. The vodlistchange this fragment posts is not matched, because its toggle
           // handler already rebuilds.
           if(grid.equalsIgnoreCase("livelistchange")||grid.equalsIgnoreCase("serieslistchange")){
               vodRecLoad(true);
           }
    }




    @Subscribe
    public void onEventVodItem(VodJs vodJs) {
        int karar = vodJs.getKarar();

        // karar 1 is a category's first page. It resets paging, stores the total and category id
        // for load-more, appends to vodList (emptied on a category click) and rebuilds with
        // load-more on.
        if(karar==1){
            page=2;
            totalcontaner=vodJs.getTotalItems();
            categoryId=vodJs.getCategoryId();
            vodList.addAll(vodJs.data);
            shimmerRecycler.hideShimmerAdapter();
            vodRecLoad(true);
        }else if(karar==2){
            // karar 2 and 3 are further pages for the grid and list adapter, matching the mode
            // given to getOrderVodList2. loadMoreComplete lets the next load-more request fire.
            adapterVodGrid.addData(vodJs.data);
            adapterVodGrid.loadMoreComplete();
        }else if(karar==3){
            adapterVod.addData(vodJs.data);
            adapterVod.loadMoreComplete();
        }else if(karar==4){
            // Search results are not paged: a total of 0 ends the load-more of a later rebuild.
            totalcontaner=0;
            // Search results replace the list contents instead of appending to them.
            vodList.clear();
            vodList.addAll(vodJs.data);
            shimmerRecycler.hideShimmerAdapter();
            vodRecLoad(false);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Subscribed for the whole time the fragment is attached, even while its view is off
        // screen.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting sends the query to the server, and the results arrive as karar 4. Returning
        // false lets the SearchView run its default submit action.
        STBApi.getInstance().getVodSearch(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone does nothing; a search runs only on submit.
        return false;
    }

}
