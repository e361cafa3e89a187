/*
 * Lists every row of Day_of_Table4 and opens ShowSingleRecordActivity4 for the row tapped. Each
 * time the screen comes back, onResume reruns the query, rebuilds five parallel lists of column
 * values and sets a fresh ListAdapter, so changes made elsewhere show up on return. A sixth list
 * holds the row ids in display order, so a tap position can be turned into the id passed on.
 */
package com.cytator.android.dayoff.addbadal;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.ListAdapter;
import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class DisplaySQLiteDataActivity4 extends AppCompatActivity {
    ListAdapter listAdapter;
    ArrayList<String> ID_arry;
    ArrayList<String> Day_Week_arry;
    ArrayList<String> Day_num_arry;
    ArrayList<String> Mon_num_arry;
    ArrayList<String> Year_num_arry;
    ListView listView;
    SQLiteHelpe sqLiteHelper;
    Cursor cursor;
    Cursor cursor2;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Kept parallel to ID_arry: entry n is the id of the row shown at position n, which the item
     * listener relies on.
     */
    ArrayList<String> ListViewClickItemArray = new ArrayList<>();
    String checkInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_sqlite_data);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        listView = findViewById(R.id.listView);
        sqLiteHelper = new SQLiteHelpe(this);
        ID_arry = new ArrayList<>();
        Day_Week_arry = new ArrayList<>();
        Day_num_arry = new ArrayList<>();
        Mon_num_arry = new ArrayList<>();
        Year_num_arry = new ArrayList<>();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(),
                        ShowSingleRecordActivity4.class);
                // The id travels as a string under the key ListViewClickedItemValue4.
                intent.putExtra("ListViewClickedItemValue4", ListViewClickItemArray.get(position));
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so the list is rebuilt each time the activity returns to the
        // front.
        ShowSQLiteDBdata();
        super.onResume();
    }

    private void ShowSQLiteDBdata() {
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table4", null);
        // The lists are cleared before refilling; otherwise each resume would append the whole
        // table again.
        ID_arry.clear();
        ListViewClickItemArray.clear();
        Day_Week_arry.clear();
        Day_num_arry.clear();
        Mon_num_arry.clear();
        Year_num_arry.clear();
        // On an empty table, moveToFirst returns false, the loop is skipped and the adapter gets
        // empty lists.
        if (cursor.moveToFirst()) {
            do {
                ID_arry.add(cursor.getString(cursor.getColumnIndex("id4")));
                ListViewClickItemArray.add(cursor.getString(cursor.getColumnIndex("id4")));
                Day_Week_arry.add(cursor.getString(cursor.getColumnIndex("dayOfWeek4")));
                Day_num_arry.add(cursor.getString(cursor.getColumnIndex("dayNum4")));
                Mon_num_arry.add(cursor.getString(cursor.getColumnIndex("monNum4")));
                Year_num_arry.add(cursor.getString(cursor.getColumnIndex("yerNum4")));
            } while (cursor.moveToNext());
        }
        // A new adapter is built on each refresh over the same list objects, with this screen's
        // color resource.
        listAdapter = new ListAdapter(DisplaySQLiteDataActivity4.this,
                ID_arry,
                Day_Week_arry,
                Day_num_arry,
                Mon_num_arry,
                Year_num_arry,
                R.color.activityColor4);
        listView.setAdapter(listAdapter);
        cursor.close();

    }
}
