/*
 * Lets the user change one saved date record in Day_of_Table2, chosen by the ID in the Intent
 * extra "EditID2". Each time the screen resumes, ShowSRecordInEditText stores that ID in IDholder
 * and copies the row's weekday, day, month and year into the four fields. The update button reuses
 * IDholder in a bound UPDATE run on a second handle from openOrCreateDatabase, then closes both
 * handles and shows a toast.
 */
package com.cytator.android.dayoff.a3rda;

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

public class EditSingleRecordActivity2 extends AppCompatActivity {

    EditText entDayWeek, entDayNum, entMonNum, entYarNum;
    Button updateBtn;

    /**
     * Set in ShowSRecordInEditText and used as the WHERE argument of the update, so it stays null
     * until the first onResume has run.
     */
    String IDholder;

    String SQLiteDataBaseQueryHolder2;

    SQLiteHelpe sqLiteHelper;

    /**
     * sqLiteDatabase comes from the helper in onResume and is closed by the button;
     * sqLiteDatabaseObj comes from openOrCreateDatabase and runs the update.
     */
    SQLiteDatabase sqLiteDatabaseObj, sqLiteDatabase;

    Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_record);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView_1 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_1.loadAd(adRequest);
        AdView adview3 = new AdView(this);
        adview3.setAdSize(AdSize.BANNER);
        adview3.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        entDayWeek = findViewById(R.id.editDayOfWeek);
        entDayNum = findViewById(R.id.editDayNum);
        entMonNum = findViewById(R.id.editMonNum);
        entYarNum = findViewById(R.id.editYearNum);
        updateBtn = findViewById(R.id.updateDataBtn);

        sqLiteHelper = new SQLiteHelpe(this);

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is taken as typed with no parsing, so an empty field writes an empty string
                // to its column.
                String dayWeek = entDayWeek.getText().toString();
                String dayNum = entDayNum.getText().toString();
                String monNum = entMonNum.getText().toString();
                String yarNum = entYarNum.getText().toString();

                // Opening SQLite database write permission.
                OpenSQLiteDataBase();

                // Adding search ID to SQLite query; the entered values are bound as arguments.
                SQLiteDataBaseQueryHolder2 = "UPDATE Day_of_Table2 SET dayOfWeek2 = ? , dayNum2 = ?, monNum2 = ?, " +
                        "yerNum2 = ? WHERE id2 = ?";

                // Executing query.
                sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder2, new Object[]{dayWeek, dayNum, monNum, yarNum, IDholder});

                // Closing SQLite database object.
                sqLiteDatabase.close();
                sqLiteDatabaseObj.close();

                    // The toast appears once the statement returns; execSQL reports no row count,
                    // so it shows even when no row had the ID.
                    Toast.makeText(EditSingleRecordActivity2.this, getString(R.string.Data_Edit_Successfully), Toast.LENGTH_LONG).show();


            }
        });

    }

    @Override
    protected void onResume() {

        // Runs before super.onResume, so the fields show the stored values on every return to the
        // screen and any unsaved typing is replaced.
        ShowSRecordInEditText();
        super.onResume();
    }

    public void ShowSRecordInEditText() {
        // Opening SQLite database write permission.
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();

        // Reading the record ID from the Intent.
        IDholder = getIntent().getStringExtra("EditID2");

        // Cursor to search complete table row using where id = ID query.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table2 WHERE id2 = ?", new String[]{IDholder});

        // If several rows share the ID the last one's values stay in the fields; if none does the
        // fields keep their current text.
        if (cursor.moveToFirst()) {
            do {
                // Setting-up EditText after cursor done search operation using ID.
                entDayWeek.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek2")));
                entDayNum.setText(cursor.getString(cursor.getColumnIndex("dayNum2")));
                entMonNum.setText(cursor.getString(cursor.getColumnIndex("monNum2")));
                entYarNum.setText(cursor.getString(cursor.getColumnIndex("yerNum2")));
            } while (cursor.moveToNext());
        }
        // Closed whether or not a row matched.
        cursor.close();
    }

    // SQLite database opening method.
    public void OpenSQLiteDataBase() {
        // Opens the helper's database file by name in private mode as a separate handle used only
        // for the update.
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }


}
