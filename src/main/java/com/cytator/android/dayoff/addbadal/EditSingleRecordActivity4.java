/*
 * Loads one Day_of_Table4 row, chosen by the id in the EditID4 intent extra, into four edit fields
 * and writes the edited values back to that row. onResume does the load and stores the id in
 * IDholder. The update button can only be pressed after that, so its UPDATE always has IDholder
 * set and binds it with the field texts. Reading uses a connection from SQLiteHelpe and writing
 * uses a second one opened by name; both are closed after each update.
 */
package com.cytator.android.dayoff.addbadal;

import android.content.Context;
import android.content.Intent;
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

public class EditSingleRecordActivity4 extends AppCompatActivity {
    EditText entDayWeek, entDayNum, entMonNum, entYarNum;
    Button updateBtn;

    String SQLiteDataBaseQueryHolder4;
    /**
     * sqLiteDatabase comes from the helper in ShowSRecordInEditText; sqLiteDatabaseObj is opened
     * for each update by OpenSQLiteDataBase.
     */
    SQLiteDatabase sqLiteDatabaseObj, sqLiteDatabase;
    SQLiteHelpe sqLiteHelper;
    Cursor cursor;
    String IDholder;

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
        sqLiteHelper = new SQLiteHelpe(EditSingleRecordActivity4.this);


        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String STdayOfWeek = entDayWeek.getText().toString();
                String STdayNum = entDayNum.getText().toString();
                String STmonNum = entMonNum.getText().toString();
                String STyearNum = entYarNum.getText().toString();
                OpenSQLiteDataBase();
                // Values are bound as parameters, so the texts are stored as typed. The WHERE
                // clause limits the change to the row whose id was loaded.
                SQLiteDataBaseQueryHolder4 = "UPDATE Day_of_Table4 SET dayOfWeek4 = ? , dayNum4 = ?, monNum4 = ?, yerNum4 = ? WHERE id4 = ?";
                sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder4, new Object[]{STdayOfWeek, STdayNum, STmonNum, STyearNum, IDholder});
                // Both handles are closed here, so the next resume fetches the helper's database
                // anew before reading.
                sqLiteDatabase.close();
                sqLiteDatabaseObj.close();
                Toast.makeText(EditSingleRecordActivity4.this, getString(R.string.Data_Edit_Successfully), Toast.LENGTH_LONG).show();

            }
        });

    }

    @Override
    protected void onResume() {
        ShowSRecordInEditText();
        super.onResume();
    }

    public void ShowSRecordInEditText() {
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        Intent intent = getIntent();
        IDholder = intent.getStringExtra("EditID4");
        // The id is placed directly into the SQL text. Since id4 is the primary key, at most one
        // row matches; with none, the fields keep their current text.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table4 WHERE id4 = " + IDholder, null);
        if (cursor.moveToFirst()) {
            do {
                entDayWeek.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek4")));
                entDayNum.setText(cursor.getString(cursor.getColumnIndex("dayNum4")));
                entMonNum.setText(cursor.getString(cursor.getColumnIndex("monNum4")));
                entYarNum.setText(cursor.getString(cursor.getColumnIndex("yerNum4")));
            } while (cursor.moveToNext());
        }
        // Closed whether or not a row matched.
        cursor.close();
    }

    public void OpenSQLiteDataBase() {
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }
}
