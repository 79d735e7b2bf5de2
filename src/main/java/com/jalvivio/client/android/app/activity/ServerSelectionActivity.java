package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Picks the server the loyalty app talks to, from the sign-in screens' server list: the server_url
 * entries, the one in use checked. The pick is saved as "server_key" (which AppUtil.makeJalvivioAPI
 * and the screens' card template lookups read) and the shared client is made anew for it.
 */
public class ServerSelectionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] servers = getResources().getStringArray(R.array.server_url);
        ListView serverList = new ListView(this);
        setContentView(serverList);
        serverList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        serverList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, servers));
        String selected = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("server_key", getString(R.string.server_selection_default));
        for (int i = 0; i < servers.length; i++) {
            if (servers[i].equals(selected)) {
                serverList.setItemChecked(i, true);
            }
        }
        serverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PreferenceManager.getDefaultSharedPreferences(ServerSelectionActivity.this).edit()
                        .putString("server_key", servers[position]).apply();
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(ServerSelectionActivity.this);
                finish();
            }
        });
    }
}
