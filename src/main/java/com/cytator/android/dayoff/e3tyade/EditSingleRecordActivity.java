/*
 * Lets the user change the four fields of one Day_of_Table row, picked by the "EditID" extra. On
 * each resume, ShowSRecordInEditText reads the row into four EditTexts through the helper's
 * handle. The update button writes all four texts back to the same id on a second handle opened by
 * name, then closes both handles. Because the load runs on every resume, text typed but not saved
 * is replaced by the stored values when the screen returns.
 */
package com.cytator.android.dayoff.e3tyade;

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

public class EditSingleRecordActivity extends AppCompatActivity {

    EditText entDayWeek, entDayNum, entMonNum, entYarNum;
    Button updateBtn;
    SQLiteHelpe sqLiteHelper;
    Cursor cursor;
    String SQLiteDataBaseQueryHolder;
    SQLiteDatabase sqLiteDatabase;

    SQLiteDatabase sqLiteDatabaseObj;

    /**
     * Id of the edited row, read from the intent in ShowSRecordInEditText. The update's WHERE
     * clause depends on that having run first, which onResume ensures before any click.
     */
    String IDholder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_record);
        // initialize ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // get the ad view from the act xml and load the ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView2 = new AdView(this);
        mAdView2.setAdSize(AdSize.BANNER);
        mAdView2.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


        entDayWeek = findViewById(R.id.editDayOfWeek);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);
        updateBtn = findViewById(R.id.updateDataBtn);


        sqLiteHelper = new SQLiteHelpe(this);

        // Adding click listener to update button.
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Getting values from EditText after button click.
                String DayOfWeek = entDayWeek.getText().toString();

                String DayNum = entDayNum.getText().toString();

                String MonNum = entMonNum.getText().toString();

                String YearNum = entYarNum.getText().toString();

                // Opening the database before updating.
                OpenSQLiteDataBase();

                // Placeholders are bound in order from the array below, with IDholder last for the
                // WHERE clause.
                SQLiteDataBaseQueryHolder = "UPDATE Day_of_Table SET dayOfWeek = ? , dayNum = ?, monNum = ?, yerNum = ? WHERE id = ?";

                sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder, new Object[]{DayOfWeek, DayNum, MonNum, YearNum, IDholder});
                // Closes the handle opened in onResume; a later resume gets a new one from the
                // helper.
                sqLiteDatabase.close();
                sqLiteDatabaseObj.close();

                // Shown after every update, including when no row matched the id and nothing
                // changed.
                Toast.makeText(EditSingleRecordActivity.this, getString(R.string.Data_Edit_Successfully), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // calling method after starting fresh.
        ShowSRecordInEditText();
    }

    // Method to show current record on EditText widgets.
    public void ShowSRecordInEditText() {
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        // Receiving the record ID sent by previous activity.
        IDholder = getIntent().getStringExtra("EditID");

        // Cursor over the record with the received id.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table WHERE id = ?", new String[]{IDholder});

        // The last matching row wins if several share the id. With none, the fields keep whatever
        // they held.
        if (cursor.moveToFirst()) {
            do {
                // Adding received record values in EditText widgets.
                entDayWeek.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek")));

                entDayNum.setText(cursor.getString(cursor.getColumnIndex("dayNum")));

                entMonNum.setText(cursor.getString(cursor.getColumnIndex("monNum")));

                entYarNum.setText(cursor.getString(cursor.getColumnIndex("yerNum")));

            } while (cursor.moveToNext());

        }
        // Closed whether or not a row matched.
        cursor.close();

    }

    public void OpenSQLiteDataBase() {
        // Opens the database file by name rather than through the helper, creating it if it is
        // missing.
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, MODE_PRIVATE, null);
    }
}
