/*
 * Manages the stored portal accounts, each a URL and MAC pair kept as a MacAndUrl row through
 * LitePal, and lets the user add, activate or delete them. Adding goes through a dialog that
 * checks the URL, its port and the MAC before calling STBApiInit, and activating calls the same
 * init with a stored row and remembers its id. Neither path writes an account row at once: the
 * outcome arrives later as EventBus events. onEventChannelAll then uses whether the dialog is
 * still showing, or id is set, to decide which row to save or update as active. Events reach this
 * fragment only between onStart and onStop.
 */
package com.lornerex.playes.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.playes.R;
import com.lornerex.playes.activity.MainActivity;
import com.lornerex.playes.adapter.AdapterAccont;
import com.lornerex.playes.model.MacAndUrl;
import com.lornerex.playes.model.channel.ChannelJs;
import com.lornerex.playes.util.MacAndUrlValid;
import com.lornerex.playes.util.PopupList;
import com.lornerex.playes.util.STBApi;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class FragmentSettings extends Fragment {
    View view;
    /**
     * Rows shown in the list. After each successful init this is replaced by a fresh findAll, and
     * recload builds its adapter over whatever list the field holds at that moment.
     */
    List<MacAndUrl> data;
    RecyclerView recyclerViewAccont;
    AdapterAccont adapterAccont;
    /**
     * The add dialog. While it is still showing, onEventChannelAll treats an init result as
     * belonging to a newly entered account.
     */
    Dialog dialog;

    List<String> popupMenuItemList;
    ImageButton urlcopy, maccopy;

    /**
     * Id of the row last chosen for activation, where 0 means none. A nonzero value makes a
     * successful init update that row in place instead of saving a new one.
     */
    long id=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        recyclerViewAccont = view.findViewById(R.id.rec_accont);

        data = new ArrayList<>();
        popupMenuItemList = new ArrayList<>();
        // Menu labels by index: position 0 is activate and 1 is delete, matching the cases of the
        // popup handler below.
        popupMenuItemList.add(getActivity().getResources().getString(R.string.activate_main));
        popupMenuItemList.add(getActivity().getResources().getString(R.string.delete_main));

        //accont add
        view.findViewById(R.id.btn_add_accont).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });

        // findAll replaces the empty list made above. With no stored rows the list gets no adapter
        // until a successful init calls recload.
        data =  LitePal.findAll(MacAndUrl.class);


        if (data != null && data.size()>0){
            recload();
        }

        return view;
    }

    /**
     * Installs a new adapter over the current data list, along with a new layout manager and click
     * handler, so it can run again each time data is reassigned.
     */
    private void recload() {
        adapterAccont = new AdapterAccont(R.layout.accont_rec_text_line,data);
        recyclerViewAccont.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerViewAccont.setHasFixedSize(true);
        recyclerViewAccont.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAccont.setAdapter(adapterAccont);

        adapterAccont.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int[] location = new int[2] ;
                // Get the x, y location and store it in the location[] array
                // location[0] = x, location[1] = y.
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                // entry supplies the row id for both menu actions, while activation reads the URL
                // and MAC from data at the same position.
                MacAndUrl entry = (MacAndUrl) adapter.getItem(position);


                PopupList listPopupWindow = new PopupList(getActivity());
                // x plus half the row width places the popup at the horizontal middle of the
                // tapped row, level with its top edge.
                listPopupWindow.showPopupListWindow(view, position, x + view.getWidth() / 2, y, popupMenuItemList, new PopupList.PopupListListener() {
                    @Override
                    public boolean showPopupList(View contextView, View contextView2, int position) {
                        return true;
                    }

                    @Override
                    public void onPopupListClick(View contextView, int contextPosition, int menuPosition) {

                        switch (menuPosition) {
                            case 0:


                               // Activation shows the shared progress dialog and starts init with
                               // the stored pair. Setting id here is what sends the later
                               // ChannelJs event into its update branch.
                               MainActivity.progressDialog.show();
                                STBApi.getInstance().STBApiInit(data.get(position).getUrl(), data.get(position).getMac());
                                id=entry.getId();
                                break;
                            case 1:
                                // The active account cannot be deleted. Any other row is removed
                                // from the database by id and then from the list at the same
                                // position, so the list matches the stored rows.
                                if(entry.getActive()==1)Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.accont_selected_no_delete),Toast.LENGTH_SHORT).show();
                                else{

                                    LitePal.delete(MacAndUrl.class,entry.getId());

                                    data.remove(position);
                                    adapter.notifyDataSetChanged();
                                }



                                break;

                        }

                    }
                });


            }
        });
    }


    public void showCustomDialog() {


        // Builds a titleless dialog from the addmac layout, full width and centred, then wires its
        // buttons after showing it.
        dialog = new Dialog(Objects.requireNonNull(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //noinspection ConstantConditions
        LayoutInflater layoutInflaterAndroid = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") @SuppressWarnings("ConstantConditions") final View dialogview
                =layoutInflaterAndroid.inflate(R.layout.addmac, null,false);
        dialog.setContentView(dialogview);

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        dialogview.findViewById(R.id.btn_mac_iptal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogview.findViewById(R.id.btn_mac_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in the order URL, port, MAC, and only the first failure is
                // reported. For example, a valid URL without a port shows the port message and the
                // MAC is never checked. Each check reads the trimmed field text, the same form
                // later passed to init.
                if (!MacAndUrlValid.validateUrl(((EditText) dialogview.findViewById(R.id.eturl)).getText().toString().trim())) {
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.please_url), Toast.LENGTH_SHORT).show();

                } else if (!MacAndUrlValid.validateUrlPort(((EditText) dialogview.findViewById(R.id.eturl)).getText().toString().trim())) {
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.please_url_port_number), Toast.LENGTH_SHORT).show();

                } else if (!MacAndUrlValid.isMacValid(((EditText) dialogview.findViewById(R.id.etmac)).getText().toString().trim())) {
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.please_mac), Toast.LENGTH_SHORT).show();

                } else {


                    // The add dialog stays open here, and the progress dialog is closed by the
                    // ChannelJs or tokennull handler once the result arrives.
                    if(!MainActivity.progressDialog.isShowing()){
                        MainActivity.progressDialog.show();
                    }

                    STBApi.getInstance().STBApiInit( ((EditText) dialogview.findViewById(R.id.eturl)).getText().toString().trim(), ((EditText) dialogview.findViewById(R.id.etmac)).getText().toString().trim());

                }



            }
        });
        urlcopy = dialogview.findViewById(R.id.urlcopybtn);
        maccopy = dialogview.findViewById(R.id.maccopybtn);

        urlcopy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Pastes the text of the clipboard's first item into the URL field. It stops
                // silently at the first missing piece: no clipboard service, no clip, no item, or
                // an item without text.
                @SuppressWarnings("ConstantConditions") ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) return;
                ClipData clip = clipboard.getPrimaryClip();
                if (clip == null) return;
                ClipData.Item item = clip.getItemAt(0);
                if (item == null) return;
                CharSequence text = item.getText();
                if (text == null) return;

                ((EditText) dialogview.findViewById(R.id.eturl)).setText(text.toString());

            }
        });

        maccopy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // Same paste steps as the URL button, filling the MAC field instead.
                @SuppressWarnings("ConstantConditions") ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) return;
                ClipData clip = clipboard.getPrimaryClip();
                if (clip == null) return;
                ClipData.Item item = clip.getItemAt(0);
                if (item == null) return;
                CharSequence text = item.getText();
                if (text == null) return;

                ((EditText) dialogview.findViewById(R.id.etmac)).setText(text.toString());
            }
        });


    }

    @Subscribe
    public void onEventString(String key){

        // tokennull means the account was refused: the progress dialog closes and the locked
        // message is shown. Any other string, nullpointer included, changes nothing.
        if(key.equalsIgnoreCase("tokennull")){
            if (MainActivity.progressDialog.isShowing()) {
                MainActivity.progressDialog.dismiss();
            }

            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.stb_locked), Toast.LENGTH_SHORT).show();
        }else if (key.equalsIgnoreCase("nullpointer")){

        }

    }


    @Subscribe
    public void onEventChannelAll(ChannelJs channelAll){
        int active = 0;
        // Non-null data is taken as a successful login. With the add dialog still open the result
        // is for a new account: the dialog closes, rows with active=1 are targeted by an update
        // carrying active 0, and a new row built from STBApi's current MAC and URL is saved with
        // active 1. Otherwise a nonzero id means the chosen row is updated in place with those
        // values and active 1.
        if(channelAll.data!=null){
           data.clear();

            if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.account_added),Toast.LENGTH_SHORT).show();
                    MacAndUrl d=new MacAndUrl();
                    d.setActive(active);
                    d.updateAll("active=?","1");

                    new MacAndUrl(STBApi.getInstance().getMac(),STBApi.getInstance().getThisurl(),1).save();
            }else {

                if(id!=0){
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.account_added),Toast.LENGTH_SHORT).show();
                    MacAndUrl d=new MacAndUrl();
                    d.setActive(active);
                    d.updateAll("active=?","1");

                    new MacAndUrl(STBApi.getInstance().getMac(),STBApi.getInstance().getThisurl(),1).update(id);
                }
            }
            if (MainActivity.progressDialog.isShowing()) {
                MainActivity.progressDialog.dismiss();
            }
            // Reloads from the database so the list shows the write above. recload also installs
            // the adapter if the list had no rows when the fragment was created.
            data= LitePal.findAll(MacAndUrl.class);
            recload();
        }else {
            // Null data gets the same locked message as tokennull.
            MainActivity.progressDialog.dismiss();
            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.stb_locked),Toast.LENGTH_SHORT).show();
        }



    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
