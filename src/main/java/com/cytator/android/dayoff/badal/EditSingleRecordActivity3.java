/*
 * Edits one row of Day_of_Table3, chosen by the id passed in the "EditID3" intent extra. onResume
 * loads that row's four text columns into the form through a helper-opened database. The update
 * button writes the four fields back to the same id through a second handle opened with
 * openOrCreateDatabase, then closes both handles. An edit does not change the balance or the
 * monthly counters kept by DayOffBadal.
 */
package com.cytator.android.dayoff.badal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class EditSingleRecordActivity3 extends AppCompatActivity {

    EditText entDayWeek;
    EditText entDayNum;
    EditText entMonNum;
    EditText entYarNum;

    Button updateBtn;

    /**
     * The row id is read from the intent in ShowSRecordInEditText. onResume runs before any click
     * can reach the update handler, so the id is set by then.
     */
    String IDholder ;
    /**
     * sqLiteDatabaseObj is used only for the update, while sqLiteDatabase below comes from the
     * helper and is used for reading. Both point at the same database file.
     */
    SQLiteDatabase sqLiteDatabaseObj;

    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabase;
    Cursor cursor;
    String SQLiteDataBaseQueryHolder3 ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_record);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        entDayWeek = findViewById(R.id.editDayOfWeek);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);


        updateBtn = findViewById(R.id.updateDataBtn);

        sqLiteHelper = new SQLiteHelpe(this);



        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Getting day of week, day, month and year from EditText and store into string Variables.
                String dayOfWeekHolder = entDayWeek.getText().toString() ;
                String dayNumHolder = entDayNum.getText().toString() ;
                String monNumHolder = entMonNum.getText().toString() ;
                String yerNumHolder = entYarNum.getText().toString() ;

                // The fields are written as they stand, with no empty check, so clearing a field
                // stores an empty string.
                OpenSQLiteDataBase();

                SQLiteDataBaseQueryHolder3 = "UPDATE Day_of_Table3 SET dayOfWeek3 = ? , dayNum3 = ?, monNum3 = ?, yerNum3 = ? WHERE id3 = ?";

                // The id is the last bind argument, matching the WHERE clause. If no row has that
                // id, the statement changes nothing.
                sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder3, new Object[]{dayOfWeekHolder, dayNumHolder, monNumHolder, yerNumHolder, IDholder});

                // Both handles are closed after the update, and onResume opens the helper one
                // again when the screen returns.
                sqLiteDatabase.close();
                sqLiteDatabaseObj.close();

                Toast.makeText(EditSingleRecordActivity3.this, getString(R.string.Data_Edit_Successfully), Toast.LENGTH_LONG).show();


            }
        });


    }
    @Override
    protected void onResume() {
        // Loading in onResume refills the form each time the screen returns, which replaces any
        // text typed but not saved.
        ShowSRecordInEditText();

        super.onResume();
    }
    public void ShowSRecordInEditText() {

        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        IDholder = getIntent().getStringExtra("EditID3");

        // id3 is the primary key, so the loop body runs at most once. If no row matches, the
        // fields keep their previous text.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table3 WHERE id3 = ?", new String[]{String.valueOf(IDholder)});

        if (cursor.moveToFirst()) {
            do {

                // Adding captured Day OF Week  into EditText.

                entDayWeek.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek3")));

                // Adding captured Day Number into EditText.
                entDayNum.setText(cursor.getString(cursor.getColumnIndex("dayNum3")));

                // Adding captured month Number into EditText.
                entMonNum.setText(cursor.getString(cursor.getColumnIndex("monNum3")));

                // Adding captured Year Number into EditText.
                entYarNum.setText(cursor.getString(cursor.getColumnIndex("yerNum3")));


            } while (cursor.moveToNext());
        }
        // Closed whether or not a row matched.
        cursor.close();

    }

    public void OpenSQLiteDataBase() {
        // Opens the file named by SQLiteHelpe.DATABASE_NAME directly. This is the same file the
        // entry screen writes to.
        sqLiteDatabaseObj =  openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }
}
