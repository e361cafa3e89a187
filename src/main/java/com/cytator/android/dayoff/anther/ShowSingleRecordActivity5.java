/*
 * Displays one stored other-leave row and lets the user remove it. onResume reads the id from the
 * launching intent, queries Day_of_Table5 through the SQLiteHelpe connection and fills four text
 * views; the same id is kept in IDholder for the delete path. Deleting goes through a confirmation
 * dialog. Then a second handle, opened directly on the database file by name, runs a parameterised
 * DELETE, is closed, and the activity finishes.
 */
package com.cytator.android.dayoff.anther;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows one row of Day_of_Table5, picked by the "ListViewClickedItemValue5" extra, and deletes it
 * after confirming. Other leave draws on no balance, so nothing else changes. No edit screen
 * exists for this table, so its button is hidden.
 */
public class ShowSingleRecordActivity5 extends AppCompatActivity {

    /**
     * The four views take dayOfWeek5, dayNum5, monNum5 and yerNum5 of the shown row, in that
     * order.
     */
    TextView day, dayNom, monNum, yearNom;
    Button Delete, Edit;
    String SQLiteDataBaseQueryHolder5;
    SQLiteHelpe sqLiteHelper;
    SQLiteDatabase sqLiteDatabaseObj, sqLiteDatabase;
    /**
     * Row id from the intent extra, set in ShowSingleRecordInTextView. The delete handler reads
     * it, so it holds a value only after onResume has run, which comes before any tap can reach
     * the button.
     */
    String IDholder;
    Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_single_record);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        day = findViewById(R.id.shawDAY);
        dayNom = findViewById(R.id.ShowDayNum);
        monNum = findViewById(R.id.ShowMonNum);
        yearNom = findViewById(R.id.ShowYearNum);
        Delete = findViewById(R.id.buttonDelete);
        Edit = findViewById(R.id.buttonEdit);
        // GONE removes the button from the layout rather than just hiding it, so it takes no
        // space.
        Edit.setVisibility(View.GONE);
        sqLiteHelper = new SQLiteHelpe(this);

        Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder;
                // The Material alert theme exists only from API 21; older devices get the
                // builder's default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity5.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(ShowSingleRecordActivity5.this);
                }
                builder.setTitle("Delete entry")
                        .setMessage("Are you sure you want to delete this entry?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opened each time the user confirms and closed right after, so no
                                // handle stays open between deletes.
                                OpenSQLiteDataBase();
                                SQLiteDataBaseQueryHolder5 = "DELETE FROM Day_of_Table5 WHERE id5 = ?";
                                // The id is bound as an argument rather than spliced into the SQL
                                // text; an id matching no row deletes nothing and the screen still
                                // closes.
                                sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder5, new Object[]{IDholder});
                                sqLiteDatabaseObj.close();
                                // Closing returns the user to whatever screen started this one.
                                finish();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume, not only in onCreate, refreshes the views whenever the screen
        // comes back to the front.
        ShowSingleRecordInTextView();
    }

    private void ShowSingleRecordInTextView() {
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        IDholder = getIntent().getStringExtra("ListViewClickedItemValue5");
        // String.valueOf turns a missing extra into the text "null", which matches no row, so the
        // views keep their layout text.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM Day_of_Table5 WHERE id5 = ?", new String[]{String.valueOf(IDholder)});
        // moveToFirst is false when no row has this id; only the first matching row is read.
        if (cursor.moveToFirst()) {
            day.setText(cursor.getString(cursor.getColumnIndex("dayOfWeek5")));
            dayNom.setText(cursor.getString(cursor.getColumnIndex("dayNum5")));
            monNum.setText(cursor.getString(cursor.getColumnIndex("monNum5")));
            yearNom.setText(cursor.getString(cursor.getColumnIndex("yerNum5")));
        }
        // Closed as soon as the four values are copied into the views.
        cursor.close();
    }

    private void OpenSQLiteDataBase() {
        // Opens the helper's database file by its name with a fresh handle, separate from the
        // helper's own connection.
        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }
}
