/*
 * Main screen that keeps four leave balances, each a yearly total plus twelve monthly amounts, in
 * the "app_data" SharedPreferences and mirrors them into rows 1 to 4 of the All_day SQLite table.
 * On create it loads the preferences, then either copies the table back into the fields when the
 * CH flag is set by a backup restore, or writes the fields out to the table, and then leaves CH
 * false. The numeric fields are the shared state: loadShea and onResume fill them, saveShea and
 * onPause persist them, and each group of twelve months is summed into an allNew value shown
 * beside its total. Buttons and drawer items open other screens, asset pages, sharing and store
 * intents, run local backup and restore, or clear tables or monthly amounts. refre restarts the
 * activity so that onCreate rebuilds the labels from current values.
 */
package com.cytator.android.dayoff;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytator.android.dayoff.a3rda.DayOff3rda;
import com.cytator.android.dayoff.addbadal.AddBadalActivity;
import com.cytator.android.dayoff.anther.AntherActivity;
import com.cytator.android.dayoff.backup.LocalBackup;
import com.cytator.android.dayoff.backup.RemoteBackup;
import com.cytator.android.dayoff.badal.DayOffBadal;
import com.cytator.android.dayoff.e3tyade.CasualVacationActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Log tag, used only by ifDo.
     */
    private static final String TAG = "hi";
    private Main2Activity activity;
    /**
     * Helper whose connections do the All_day reads and writes and the table deletes; its
     * DATABASE_NAME is also the file the openOrCreateDatabase calls open, so both kinds of
     * connection reach the same database.
     */
    SQLiteHelpe sqLiteHelper;
    /**
     * Hold the SQL text last run: holders 1 to 4 for the four All_day upserts, and 7, 8, 9 and 11
     * for the deletes in deletAll.
     */
    String SQLiteDataBaseQueryHolder;
    String SQLiteDataBaseQueryHolder2;
    String SQLiteDataBaseQueryHolder3;
    String SQLiteDataBaseQueryHolder4;
    String SQLiteDataBaseQueryHolder7;
    String SQLiteDataBaseQueryHolder8;
    String SQLiteDataBaseQueryHolder9;
    String SQLiteDataBaseQueryHolder10;
    String SQLiteDataBaseQueryHolder11;
    /**
     * sqLiteDatabaseObj is switched between raw and helper connections by several methods;
     * sqLiteDatabase holds only the raw connection that OpenSQLiteDataBase opens.
     */
    SQLiteDatabase sqLiteDatabaseObj;
    SQLiteDatabase sqLiteDatabase;
    String IDholder;
    /**
     * _id values of the four All_day rows: row 1 holds the f group, row 2 the s group, row 3 the t
     * group and row 4 the a group.
     */
    String idToStr = "1";
    String idToStr2 = "2";
    String idToStr3 = "3";
    String idToStr4 = "4";
    /**
     * One cursor per row read, each used only by its own openDataIntoSQLiteDatabase method.
     */
    Cursor cursor;
    Cursor cursor1;
    Cursor cursor2;
    Cursor cursor3;
    /**
     * Yearly totals, stored under day100 to day400 and in the allDayEnter column; 1 and 4 are
     * floats and can hold fractions, while 2 and 3 are whole numbers.
     */
    float allCradet1;
    int allCradet2;
    int allCradet3;
    float allCradet4;
    /**
     * Monthly amounts, January to December, of row 1; floats stored under keys day1 to day12.
     */
    float fCradet1;
    float fCradet2;
    float fCradet3;
    float fCradet4;
    float fCradet5;
    float fCradet6;
    float fCradet7;
    float fCradet8;
    float fCradet9;
    float fCradet10;
    float fCradet11;
    float fCradet12;
    /**
     * Monthly whole-number amounts of row 2, stored under keys day13 to day24.
     */
    int sCradet1;
    int sCradet2;
    int sCradet3;
    int sCradet4;
    int sCradet5;
    int sCradet6;
    int sCradet7;
    int sCradet8;
    int sCradet9;
    int sCradet10;
    int sCradet11;
    int sCradet12;
    /**
     * Monthly whole-number amounts of row 3, stored under keys day25 to day36.
     */
    int tCradet1;
    int tCradet2;
    int tCradet3;
    int tCradet4;
    int tCradet5;
    int tCradet6;
    int tCradet7;
    int tCradet8;
    int tCradet9;
    int tCradet10;
    int tCradet11;
    int tCradet12;
    /**
     * Monthly whole-number amounts of row 4, stored under keys day125 to day136.
     */
    int aCradet1;
    int aCradet2;
    int aCradet3;
    int aCradet4;
    int aCradet5;
    int aCradet6;
    int aCradet7;
    int aCradet8;
    int aCradet9;
    int aCradet10;
    int aCradet11;
    int aCradet12;
    /**
     * Raw column text read from All_day by the openDataIntoSQLiteDatabase methods and parsed back
     * into the numeric fields by convData.
     */
    String allCradet1PutStr;
    String allCradet2PutStr;
    String allCradet3PutStr;
    String allCradet4PutStr;
    String fCradet1PutStr;
    String fCradet2PutStr;
    String fCradet3PutStr;
    String fCradet4PutStr;
    String fCradet5PutStr;
    String fCradet6PutStr;
    String fCradet7PutStr;
    String fCradet8PutStr;
    String fCradet9PutStr;
    String fCradet10PutStr;
    String fCradet11PutStr;
    String fCradet12PutStr;
    String sCradet1PutStr;
    String sCradet2PutStr;
    String sCradet3PutStr;
    String sCradet4PutStr;
    String sCradet5PutStr;
    String sCradet6PutStr;
    String sCradet7PutStr;
    String sCradet8PutStr;
    String sCradet9PutStr;
    String sCradet10PutStr;
    String sCradet11PutStr;
    String sCradet12PutStr;
    String tCradet1PutStr;
    String tCradet2PutStr;
    String tCradet3PutStr;
    String tCradet4PutStr;
    String tCradet5PutStr;
    String tCradet6PutStr;
    String tCradet7PutStr;
    String tCradet8PutStr;
    String tCradet9PutStr;
    String tCradet10PutStr;
    String tCradet11PutStr;
    String tCradet12PutStr;
    String aCradet1PutStr;
    String aCradet2PutStr;
    String aCradet3PutStr;
    String aCradet4PutStr;
    String aCradet5PutStr;
    String aCradet6PutStr;
    String aCradet7PutStr;
    String aCradet8PutStr;
    String aCradet9PutStr;
    String aCradet10PutStr;
    String aCradet11PutStr;
    String aCradet12PutStr;
    ImageView thenewImage;
    /**
     * Buttons bound in onCreate; dayA3, day3r and dayBd also show each total next to its monthly
     * sum.
     */
    Button addbadal;
    Button showCradet;
    Button anather;
    Button thnaa;
    Button holiDay;
    Button help;
    Button dayA3;
    Button day3r;
    Button dayBd;
    /**
     * Sums of the twelve monthly amounts of each row, recomputed in onCreate, loadShea and
     * convData and written to the noOfDayTak column.
     */
    float allNew1;
    int allNew2;
    int allNew3;
    int allNew4;
    /**
     * Filled from noOfDayTak but never parsed; convData recomputes the sums from the months
     * instead.
     */
    String allNew1PutStr;
    String allNew2PutStr;
    String allNew3PutStr;
    String allNew4PutStr;
    Button extBttnShow;
    TextView name;
    Button thenewBttn;
    /**
     * Backing store for every numeric field and the CH flag; editor is fetched again before each
     * write.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Mirror of the CH preference: true means the next onCreate loads the fields from All_day
     * instead of writing them to it.
     */
    boolean che=false;
    boolean thenew=false;
    /**
     * Backup helpers built in onCreate; localBackup serves the drawer's backup and restore items.
     */
    private LocalBackup localBackup;
    private RemoteBackup remoteBackup;
    private boolean isBackup = true;
    /**
     * Formatters for the drawer header date, built in onCreate with the default locale.
     */
    SimpleDateFormat dateDayWeek;
    SimpleDateFormat dateDay;
    SimpleDateFormat dateMon;
    SimpleDateFormat dateyear;
    public static final int REQUEST_CODE_CREATION = 2;
    public static final int REQUEST_CODE_OPENING = 1;
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final int REQUEST_CODE_SIGN_IN = 0;
    /**
     * Banner ad view from the layout, loaded once in onCreate.
     */
    private AdView mAdView;

    /**
     * Builds the screen and reconciles preferences with the All_day table before showing the
     * totals. loadShea must run before the branch below, because the restore branch needs the CH
     * flag and the write branch needs the field values, and the labels are set only after the sums
     * are computed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Initialises the ads SDK with the app id before the layout banner is asked to load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView2 = new AdView(this);
        mAdView2.setAdSize(AdSize.BANNER);
        mAdView2.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Created before every database step below, all of which use it.
        sqLiteHelper = new SQLiteHelpe(this);

        localBackup = new LocalBackup(Main2Activity.this);
        remoteBackup = new RemoteBackup(Main2Activity.this);
        // Must be assigned before loadShea, which reads every field from it.
        sharedPreferences = getSharedPreferences("app_data", Context.MODE_PRIVATE);
        loadShea();
        OpenSQLiteDataBase();
        // After a restore CH is true, so the restored All_day rows overwrite the fields; otherwise
        // the current field values are written into All_day, so the table matches what the labels
        // show.
        if (che){
            buckupDataShaer();
            // Cleared only after buckupDataShaer returns: its convData calls saveShea, which
            // stores CH from che while che is still true, and this later write replaces that with
            // false so the restore load happens on one onCreate only.
            che = false;
            editor = sharedPreferences.edit();
            editor.putBoolean("CH", che);
            editor.apply();
        }else {
            saveDataInSql();
        }


        // Views are looked up after the data steps, so the sums below use whatever values those
        // steps left in the fields.
        addbadal =findViewById(R.id.addBadal3mal);
        showCradet =findViewById(R.id.showrassed);
        anather = findViewById(R.id.anather_Btn);
        holiDay = findViewById(R.id.HoliDayBtn);
        help = findViewById(R.id.help);
        dayA3 = findViewById(R.id.textViewA3);
        day3r =findViewById(R.id.textView3r);
        dayBd = findViewById(R.id.textViewBd);
        thnaa = findViewById(R.id.button3);
        // When the name check fails this schedules the close with finish, but the rest of onCreate
        // still runs, since finish does not return early from the method.
        ifDo();
        // Sums the twelve months of each row; for example months 2.0 and 1.5 with ten zeros give
        // allNew1 = 3.5.
        allNew1=fCradet1+fCradet2
                +fCradet3+fCradet4
                +fCradet5+fCradet6
                +fCradet7+fCradet8
                +fCradet9+fCradet10
                +fCradet11+fCradet12;
        allNew2=sCradet1+sCradet2
                +sCradet3+sCradet4
                +sCradet5+sCradet6
                +sCradet7+sCradet8
                +sCradet9+sCradet10
                +sCradet11+sCradet12;
        allNew3=tCradet1+tCradet2
                +tCradet3+tCradet4
                +tCradet5+tCradet6
                +tCradet7+tCradet8
                +tCradet9+tCradet10
                +tCradet11+tCradet12;
        allNew4=aCradet1+aCradet2
                +aCradet3+aCradet4
                +aCradet5+aCradet6
                +aCradet7+aCradet8
                +aCradet9+aCradet10
                +aCradet11+aCradet12;

        // Each label shows the total, then the sum; with allCradet1 = 21.0 and allNew1 = 3.5 the
        // brackets read "(21.0 / 3.5)". Float fields print with a decimal point, int fields
        // without.
        dayA3.setText("اعتيادي (" + allCradet1 +" / "+ allNew1+")");
        day3r.setText("عارضة ("  + allCradet2 +" / "+ allNew2+ ")");
        dayBd.setText("بدل عمل ("  + allCradet3 +" / "+ allNew3+")");
        // Reads CH back after it was settled above, so che matches the stored flag that onPause
        // will write again.
        che = sharedPreferences.getBoolean("CH", false);
        // The three labels each open the detail screen of their own row with a plain intent and no
        // extras.
        dayA3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this ,  CasualVacationActivity.class);
                startActivity(intent);
            }

        });
        day3r.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this ,  DayOff3rda.class);
                startActivity(intent);
            }

        });
        dayBd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this ,  DayOffBadal.class);
                startActivity(intent);
            }

        });
        // The show, add and other buttons each start their own activity with no extras.
        showCradet.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this ,  FallShowActivity.class);
                startActivity(intent);
            }

        });
        addbadal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this ,  AddBadalActivity.class);
                startActivity(intent);
            }

        });
        anather.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this ,  AntherActivity.class);
                startActivity(intent);
            }

        });
        // Both listeners switch on the clicked view id, so either could serve both buttons:
        // HoliDayBtn opens asset b.htm and help opens a.htm in WapViewActivity, passed as the
        // "url" extra. Only the branch for the view the listener is set on is reached.
        holiDay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WapViewActivity.class);

                switch (v.getId()) {

                    case R.id.HoliDayBtn:
                        intent.putExtra("url", "file:///android_asset/b.htm");
                        startActivity(intent);
                        break;

                    case R.id.help:
                        intent.putExtra("url", "file:///android_asset/a.htm");
                        startActivity(intent);
                        break;
                }
            }
        });
        // Same switch as the HoliDayBtn listener; from this button only the help branch runs.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WapViewActivity.class);

                switch (v.getId()) {

                    case R.id.HoliDayBtn:
                        intent.putExtra("url", "file:///android_asset/b.htm");
                        startActivity(intent);
                        break;

                    case R.id.help:
                        intent.putExtra("url", "file:///android_asset/a.htm");
                        startActivity(intent);
                        break;
                }
            }
        });

        thnaa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            // Starts SeandActivite only when ChackConiction reports a network; otherwise shows a
            // short toast and stays on this screen.
            if (!new ChackConiction(getApplicationContext()).isNetworkAvailable()){
                Toast.makeText(getApplication(), "لا يوجد اتصال بالانترنت", Toast.LENGTH_SHORT).show();

            }else {
                Intent intent = new Intent(Main2Activity.this ,  SeandActivite.class);
                startActivity(intent);
            }
            }

        });


        dateDayWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
        dateDay = new SimpleDateFormat("dd", Locale.getDefault());
        dateMon = new SimpleDateFormat("MM", Locale.getDefault());
        dateyear = new SimpleDateFormat("yyyy", Locale.getDefault());


        // The toggle ties the drawer to the toolbar's home icon; syncState sets the icon to match
        // whether the drawer is open.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The header text shows the weekday name on one line and, below it, the two-digit day,
        // two-digit month and four-digit year separated by " / ".
        View headerView = navigationView.getHeaderView(0);
        name = headerView.findViewById(R.id.textView18);
        Date dateObj = Calendar.getInstance().getTime();
        String dayOfWeek = dateDayWeek.format(dateObj);
        String dayNum = dateDay.format(dateObj);
        String monNum = dateMon.format(dateObj);
        String yearNum = dateyear.format(dateObj);
        name.setText(dayOfWeek+"\n" + dayNum +" / "+ monNum +" / "+ yearNum);


    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true so the main2 menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    /**
     * action_settings ends the whole process, not only this activity, while action_ref restarts
     * the activity through refre; every item then goes on to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                break;

            case R.id.action_ref:
                refre();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the chosen drawer action, then closes the drawer and returns true so the item is shown
     * as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // A new helper on the application context, handed to the backup and restore calls.
        SQLiteHelpe sqLiteHelpe = new SQLiteHelpe(getApplicationContext());
        if (id == R.id.nav_camera) {
             startActivity(new Intent(this, MainActivity.class));

        } else if (id == R.id.nav_gallery) {
            // Both delete items only show a confirmation dialog here; the work runs in the
            // dialog's yes handler.
            deletAll();

        } else if (id == R.id.nav_slideshow) {
            deletDAyOfMon();

        } else if (id ==R.id.nav_manage) {
            // The backup folder is named after the app_name string, directly under the external
            // storage root, with a trailing separator.
            String FOLDER = Environment.getExternalStorageDirectory() + File.separator +getResources().getString(R.string.app_name) + File.separator;
            localBackup.performBackup(sqLiteHelpe,FOLDER);

        } else if (id ==R.id.nav_restor) {
            // CH is set only once a picked backup has been imported. The che field is set as well
            // as the preference because onPause calls saveShea, which writes CH from che. If che
            // were left false, onPause would undo the flag before the next onCreate could read the
            // restored All_day.
            localBackup.performRestore(sqLiteHelpe, () -> {
                che = true;

                editor = sharedPreferences.edit();
                editor.putBoolean("CH", che);
                editor.apply();
            });

        } else if (id ==R.id.dele_backup){

        } else if (id == R.id.nav_share){
            rateUs();
        } else if (id == R.id.tell){
            tellFirend();
        } else if (id == R.id.nav_send) {
            // Builds a mailto intent with a fixed subject and body and lets the user pick the mail
            // app through a chooser.
            Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@mail.example", null));

            Email.putExtra(Intent.EXTRA_SUBJECT, "تطبيق يوم الاجازة");
            Email.putExtra(Intent.EXTRA_TEXT, "اكتب الاقتراحات");
            startActivity(Intent.createChooser(Email, "Send email..."));

        } else if (id == R.id.open_apps) {

            // Opens the store app's search for the publisher and falls back to the web search when
            // no activity handles the market scheme.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Publisher")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example+Publisher")));
            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Restarts the activity with its own intent: finish, then startActivity, so onCreate runs
     * again and reconciles preferences and All_day. The no-animation flag and the zero transitions
     * keep the restart from showing an animation.
     */
    private void refre(){
        Intent intent = getIntent();
        finish();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }
    /**
     * Fills every numeric field and che from preferences, using 0 or false for keys not yet
     * written, then recomputes the four sums. Each getter's type must match the put in saveShea,
     * since SharedPreferences throws ClassCastException when a key holds a value of another type.
     */
    private void loadShea(){
        allCradet1 = sharedPreferences.getFloat("day100", 0.0f);
        allCradet2 = sharedPreferences.getInt("day200", 0);
        allCradet3 = sharedPreferences.getInt("day300", 0);
        allCradet4 = sharedPreferences.getFloat("day400", 0.0f);
        fCradet1 = sharedPreferences.getFloat("day1", 0.0f);
        fCradet2 = sharedPreferences.getFloat("day2", 0.0f);
        fCradet3 = sharedPreferences.getFloat("day3", 0.0f);
        fCradet4 = sharedPreferences.getFloat("day4", 0.0f);
        fCradet5 = sharedPreferences.getFloat("day5", 0.0f);
        fCradet6 = sharedPreferences.getFloat("day6", 0.0f);
        fCradet7 = sharedPreferences.getFloat("day7", 0.0f);
        fCradet8 = sharedPreferences.getFloat("day8", 0.0f);
        fCradet9 = sharedPreferences.getFloat("day9", 0.0f);
        fCradet10 = sharedPreferences.getFloat("day10", 0.0f);
        fCradet11 = sharedPreferences.getFloat("day11", 0.0f);
        fCradet12 = sharedPreferences.getFloat("day12", 0.0f);
        sCradet1 = sharedPreferences.getInt("day13", 0);
        sCradet2 = sharedPreferences.getInt("day14", 0);
        sCradet3 = sharedPreferences.getInt("day15", 0);
        sCradet4 = sharedPreferences.getInt("day16", 0);
        sCradet5 = sharedPreferences.getInt("day17", 0);
        sCradet6 = sharedPreferences.getInt("day18", 0);
        sCradet7 = sharedPreferences.getInt("day19", 0);
        sCradet8 = sharedPreferences.getInt("day20", 0);
        sCradet9 = sharedPreferences.getInt("day21", 0);
        sCradet10 = sharedPreferences.getInt("day22", 0);
        sCradet11 = sharedPreferences.getInt("day23", 0);
        sCradet12 = sharedPreferences.getInt("day24", 0);
        tCradet1 = sharedPreferences.getInt("day25", 0);
        tCradet2 = sharedPreferences.getInt("day26", 0);
        tCradet3 = sharedPreferences.getInt("day27", 0);
        tCradet4 = sharedPreferences.getInt("day28", 0);
        tCradet5 = sharedPreferences.getInt("day29", 0);
        tCradet6 = sharedPreferences.getInt("day30", 0);
        tCradet7 = sharedPreferences.getInt("day31", 0);
        tCradet8 = sharedPreferences.getInt("day32", 0);
        tCradet9 = sharedPreferences.getInt("day33", 0);
        tCradet10 = sharedPreferences.getInt("day34", 0);
        tCradet11 = sharedPreferences.getInt("day35", 0);
        tCradet12 = sharedPreferences.getInt("day36", 0);
        aCradet1 = sharedPreferences.getInt("day125", 0);
        aCradet2 = sharedPreferences.getInt("day126", 0);
        aCradet3 = sharedPreferences.getInt("day127", 0);
        aCradet4 = sharedPreferences.getInt("day128", 0);
        aCradet5 = sharedPreferences.getInt("day129", 0);
        aCradet6 = sharedPreferences.getInt("day130", 0);
        aCradet7 = sharedPreferences.getInt("day131", 0);
        aCradet8 = sharedPreferences.getInt("day132", 0);
        aCradet9 = sharedPreferences.getInt("day133", 0);
        aCradet10 = sharedPreferences.getInt("day134", 0);
        aCradet11 = sharedPreferences.getInt("day135", 0);
        aCradet12 = sharedPreferences.getInt("day136", 0);
        // che is read here too, so onCreate's branch sees a flag that the restore callback may
        // have set.
        che = sharedPreferences.getBoolean("CH", false);
        allNew1=fCradet1+fCradet2
                +fCradet3+fCradet4
                +fCradet5+fCradet6
                +fCradet7+fCradet8
                +fCradet9+fCradet10
                +fCradet11+fCradet12;
        // For example s months 1, 0 and 2 with nine zeros give allNew2 = 3.
        allNew2=sCradet1+sCradet2
                +sCradet3+sCradet4
                +sCradet5+sCradet6
                +sCradet7+sCradet8
                +sCradet9+sCradet10
                +sCradet11+sCradet12;
        allNew3=tCradet1+tCradet2
                +tCradet3+tCradet4
                +tCradet5+tCradet6
                +tCradet7+tCradet8
                +tCradet9+tCradet10
                +tCradet11+tCradet12;
        allNew4=aCradet1+aCradet2
                +aCradet3+aCradet4
                +aCradet5+aCradet6
                +aCradet7+aCradet8
                +aCradet9+aCradet10
                +aCradet11+aCradet12;


    }

    /**
     * Writes every numeric field and che under the same keys loadShea reads; apply updates the
     * in-memory values at once and writes the file in the background, so a loadShea straight after
     * sees the new values.
     */
    private void saveShea(){

        editor = sharedPreferences.edit();
        editor.putFloat("day100",allCradet1);
        editor.putInt("day200",allCradet2);
        editor.putInt("day300",allCradet3);
        editor.putFloat("day400",allCradet4);
        editor.putFloat("day1",fCradet1);
        editor.putFloat("day2",fCradet2);
        editor.putFloat("day3",fCradet3);
        editor.putFloat("day4",fCradet4);
        editor.putFloat("day5",fCradet5);
        editor.putFloat("day6",fCradet6);
        editor.putFloat("day7",fCradet7);
        editor.putFloat("day8",fCradet8);
        editor.putFloat("day9",fCradet9);
        editor.putFloat("day10",fCradet10);
        editor.putFloat("day11",fCradet11);
        editor.putFloat("day12",fCradet12);
        editor.putInt("day13",sCradet1);
        editor.putInt("day14",sCradet2);
        editor.putInt("day15",sCradet3);
        editor.putInt("day16",sCradet4);
        editor.putInt("day17",sCradet5);
        editor.putInt("day18",sCradet6);
        editor.putInt("day19",sCradet7);
        editor.putInt("day20",sCradet8);
        editor.putInt("day21",sCradet9);
        editor.putInt("day22",sCradet10);
        editor.putInt("day23",sCradet11);
        editor.putInt("day24",sCradet12);
        editor.putInt("day25",tCradet1);
        editor.putInt("day26",tCradet2);
        editor.putInt("day27",tCradet3);
        editor.putInt("day28",tCradet4);
        editor.putInt("day29",tCradet5);
        editor.putInt("day30",tCradet6);
        editor.putInt("day31",tCradet7);
        editor.putInt("day32",tCradet8);
        editor.putInt("day33",tCradet9);
        editor.putInt("day34",tCradet10);
        editor.putInt("day35",tCradet11);
        editor.putInt("day36",tCradet12);
        editor.putInt("day125",aCradet1);
        editor.putInt("day126",aCradet2);
        editor.putInt("day127",aCradet3);
        editor.putInt("day128",aCradet4);
        editor.putInt("day129",aCradet5);
        editor.putInt("day130",aCradet6);
        editor.putInt("day131",aCradet7);
        editor.putInt("day132",aCradet8);
        editor.putInt("day133",aCradet9);
        editor.putInt("day134",aCradet10);
        editor.putInt("day135",aCradet11);
        editor.putInt("day136",aCradet12);
        editor.putBoolean("CH", che);
        editor.apply();
    }

    /**
     * Reloads the fields from preferences each time the screen comes to the front; the labels are
     * rebuilt only in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadShea();

    }

    /**
     * Saves the fields and che each time the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveShea();


    }

    /**
     * Coming back from the background reloads the fields and then restarts through refre, so the
     * labels are rebuilt from current preferences.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadShea();
        refre();
    }


    /**
     * Asks for confirmation, and on yes empties Day_of_Table, Day_of_Table2, Day_of_Table3 and
     * Day_of_Table5 through the helper's writable connection. All_day and the preference fields
     * are left as they are, so the totals on screen do not change.
     */
    private void deletAll() {
        AlertDialog.Builder builder;
        // The Material alert theme is requested only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("حذف الجداول")
                .setMessage("هل تريد حذف جداول الاجازات ؟")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
                        // The helper's connection below does the deleting, so this one is closed
                        // first.
                        sqLiteDatabaseObj.close();
                        sqLiteDatabaseObj = sqLiteHelper.getWritableDatabase();
                        SQLiteDataBaseQueryHolder7 = "DELETE FROM Day_of_Table";
                        SQLiteDataBaseQueryHolder8 = "DELETE FROM Day_of_Table2";
                        SQLiteDataBaseQueryHolder9 = "DELETE FROM Day_of_Table3";
                        SQLiteDataBaseQueryHolder11 = "DELETE FROM Day_of_Table5";

                        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder7);
                        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder8);
                        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder9);
                        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder11);

                        // Closes the helper connection after all four deletes have run.
                        sqLiteDatabaseObj.close();

                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }
    /**
     * Lets the activity continue only when the app_name resource matches the given text as a
     * whole-string regular expression; for any other name it calls finish. It runs from onCreate
     * and again from convData.
     */
    private void ifDo(){
        if (getString(R.string.app_name).matches("رصيد الأجازة")) {
        Log.d(TAG, "ifDo: ");

        }else{
                finish();
        }
    }
    /**
     * On confirmation zeroes all 48 monthly amounts, keeps the four yearly totals, saves to
     * preferences and restarts. The new onCreate, with CH false, writes the zeros into All_day,
     * and every sum beside the totals becomes zero.
     */
    private void deletDAyOfMon(){
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("حذف الاجازات للعام")
                .setMessage("هل تريد حذف الاجازات المسجلة خلال العام؟")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        fCradet1 = 0.0f;
                        fCradet2 = 0.0f;
                        fCradet3 = 0.0f;
                        fCradet4 = 0.0f;
                        fCradet5 = 0.0f;
                        fCradet6 = 0.0f;
                        fCradet7 = 0.0f;
                        fCradet8 = 0.0f;
                        fCradet9 = 0.0f;
                        fCradet10 = 0.0f;
                        fCradet11 = 0.0f;
                        fCradet12 = 0.0f;
                        sCradet1 = 0;
                        sCradet2 = 0;
                        sCradet3 = 0;
                        sCradet4 = 0;
                        sCradet5 = 0;
                        sCradet6 = 0;
                        sCradet7 = 0;
                        sCradet8 = 0;
                        sCradet9 = 0;
                        sCradet10 = 0;
                        sCradet11 = 0;
                        sCradet12 = 0;
                        tCradet1 = 0;
                        tCradet2 = 0;
                        tCradet3 = 0;
                        tCradet4 = 0;
                        tCradet5 = 0;
                        tCradet6 = 0;
                        tCradet7 = 0;
                        tCradet8 = 0;
                        tCradet9 = 0;
                        tCradet10 = 0;
                        tCradet11 = 0;
                        tCradet12 = 0;
                        aCradet1 = 0;
                        aCradet2 = 0;
                        aCradet3 = 0;
                        aCradet4 = 0;
                        aCradet5 = 0;
                        aCradet6 = 0;
                        aCradet7 = 0;
                        aCradet8 = 0;
                        aCradet9 = 0;
                        aCradet10 = 0;
                        aCradet11 = 0;
                        aCradet12 = 0;
                        // Saving before refre matters because the new instance takes its values
                        // from preferences, not from these fields.
                        saveShea();
                        refre();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Opens this package's store page, falling back to the web page when no activity handles the
     * market scheme; the flags open it in a separate task that leaves no history entry.
     */
    public void rateUs() {
        Toast.makeText(getApplication(), "قيم التطبيق من فضلك \uD83C\uDFC6", Toast.LENGTH_SHORT).show();
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Shares a plain-text message holding the app name and the web store link through a chooser.
     */
    public void tellFirend() {
        Toast.makeText(getApplication(), "شارك مع صديق ✉ ", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "" +
                "     \uD83D\uDE0D تطبيق مفيد \uD83D\uDE0D  \n  \uD83D\uDC44  \uD83C\uDF81 " + getString(R.string.app_name) + " \uD83C\uDF81 \uD83D\uDC44\n \uD83C\uDFB6\uD83D\uDC4C\uD83D\uDC4C\uD83C\uDFB6\n \uD83C\uDFC6\uD83C\uDF39\uD83D\uDC47\uD83C\uDF81\uD83D\uDC47\uD83D\uDC47\uD83C\uDF81\uD83C\uDFC6\uD83C\uDF39\uD83D\uDC47\n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "شارك التطبيق"));

    }

    /**
     * Opens or creates the database file named by SQLiteHelpe.DATABASE_NAME directly, outside the
     * helper, giving SQLiteTableBuild a connection.
     */
    private void SQLiteDataBaseBuild() {

        sqLiteDatabaseObj = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);

    }

    /**
     * Creates All_day if absent, with an integer key and fourteen text columns: the total, the sum
     * and one per month. With IF NOT EXISTS, later calls leave an existing table and its columns
     * unchanged.
     */
    private void SQLiteTableBuild() {

        sqLiteDatabaseObj.execSQL("CREATE TABLE IF NOT EXISTS All_day(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, allDayEnter VARCHAR, noOfDayTak VARCHAR, January VARCHAR, February VARCHAR, March VARCHAR, April VARCHAR, May VARCHAR, June VARCHAR, July VARCHAR, August VARCHAR, September VARCHAR, October VARCHAR, November VARCHAR, December VARCHAR);");

    }

    /**
     * Writes the four rows of All_day from the fields, one INSERT or replace per row. Because _id
     * is the primary key, each statement replaces the whole row with that id, so after a completed
     * call rows 1 to 4 exist and hold the latest values.
     */
    private void InsertDataIntoSQLiteDatabase() {
        // Reopens sqLiteDatabase, which is closed again at the end of this method.
        OpenSQLiteDataBase();
        // The connection that SQLiteTableBuild used is closed before the helper's takes its place.
        sqLiteDatabaseObj.close();
        // The upserts run through the connection the helper returns here, which stays open
        // afterwards.
        sqLiteDatabaseObj = sqLiteHelper.getReadableDatabase();
        // Floats print with a decimal point and ints without, so 21.0f gives "21.0" and 5 gives
        // "5"; convData parses them back with the same types, so row 1 months must stay float text
        // and the months of rows 2 to 4 integer text.
        String toStrNALL1 = Float.toString(allCradet1);
        String toStrNALL2 = Integer.toString(allCradet2);
        String toStrNALL3 = Integer.toString(allCradet3);
        String toStrNALL4 = Float.toString(allCradet4);
        String toStrN1 = Float.toString(fCradet1);
        String toStrN2 = Float.toString(fCradet2);
        String toStrN3 = Float.toString(fCradet3);
        String toStrN4 = Float.toString(fCradet4);
        String toStrN5 = Float.toString(fCradet5);
        String toStrN6 = Float.toString(fCradet6);
        String toStrN7 = Float.toString(fCradet7);
        String toStrN8 = Float.toString(fCradet8);
        String toStrN9 = Float.toString(fCradet9);
        String toStrN10 = Float.toString(fCradet10);
        String toStrN11 = Float.toString(fCradet11);
        String toStrN12 = Float.toString(fCradet12);
        String toStrN1x = Integer.toString(sCradet1);
        String toStrN2x = Integer.toString(sCradet2);
        String toStrN3x = Integer.toString(sCradet3);
        String toStrN4x = Integer.toString(sCradet4);
        String toStrN5x = Integer.toString(sCradet5);
        String toStrN6x = Integer.toString(sCradet6);
        String toStrN7x = Integer.toString(sCradet7);
        String toStrN8x = Integer.toString(sCradet8);
        String toStrN9x = Integer.toString(sCradet9);
        String toStrN10x = Integer.toString(sCradet10);
        String toStrN11x = Integer.toString(sCradet11);
        String toStrN12x = Integer.toString(sCradet12);
        String toStrN1y = Integer.toString(tCradet1);
        String toStrN2y = Integer.toString(tCradet2);
        String toStrN3y = Integer.toString(tCradet3);
        String toStrN4y = Integer.toString(tCradet4);
        String toStrN5y = Integer.toString(tCradet5);
        String toStrN6y = Integer.toString(tCradet6);
        String toStrN7y = Integer.toString(tCradet7);
        String toStrN8y = Integer.toString(tCradet8);
        String toStrN9y = Integer.toString(tCradet9);
        String toStrN10y = Integer.toString(tCradet10);
        String toStrN11y = Integer.toString(tCradet11);
        String toStrN12y = Integer.toString(tCradet12);
        String toStrN1z = Integer.toString(aCradet1);
        String toStrN2z = Integer.toString(aCradet2);
        String toStrN3z = Integer.toString(aCradet3);
        String toStrN4z = Integer.toString(aCradet4);
        String toStrN5z = Integer.toString(aCradet5);
        String toStrN6z = Integer.toString(aCradet6);
        String toStrN7z = Integer.toString(aCradet7);
        String toStrN8z = Integer.toString(aCradet8);
        String toStrN9z = Integer.toString(aCradet9);
        String toStrN10z = Integer.toString(aCradet10);
        String toStrN11z = Integer.toString(aCradet11);
        String toStrN12z = Integer.toString(aCradet12);

        // Sums for the noOfDayTak column, as last computed by loadShea or convData.
        String str1 = Float.toString(allNew1);
        String str2 = Integer.toString(allNew2);
        String str3 = Integer.toString(allNew3);
        String str4 = Integer.toString(allNew4);

        // Every value is quoted into the SQL text; for example row 1 becomes _id '1', allDayEnter
        // '21.0', noOfDayTak '3.5', then the twelve month values January to December.
        SQLiteDataBaseQueryHolder = "INSERT or replace INTO All_day (_id,allDayEnter,noOfDayTak,January,February,March,April,May,June,July,August,September,October,November,December) VALUES('" + idToStr + "', '" + toStrNALL1 + "', '" + str1 + "', '" + toStrN1 + "', '" + toStrN2 + "', '" + toStrN3 + "', '" + toStrN4 + "', '" + toStrN5+ "', '" + toStrN6 + "', '" + toStrN7 + "', '" + toStrN8 + "', '" + toStrN9 + "', '" + toStrN10 + "', '" + toStrN11 + "', '" + toStrN12 + "');";
        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder);

        SQLiteDataBaseQueryHolder2 = "INSERT or replace INTO All_day (_id,allDayEnter,noOfDayTak,January,February,March,April,May,June,July,August,September,October,November,December) VALUES('" + idToStr2 + "', '" + toStrNALL2 + "', '" + str2 + "', '" + toStrN1x + "', '" + toStrN2x + "', '" + toStrN3x + "', '" + toStrN4x + "', '" + toStrN5x+ "', '" + toStrN6x + "', '" + toStrN7x + "', '" + toStrN8x + "', '" + toStrN9x + "', '" + toStrN10x + "', '" + toStrN11x + "', '" + toStrN12x + "');";
        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder2);

        SQLiteDataBaseQueryHolder3 = "INSERT or replace INTO All_day (_id,allDayEnter,noOfDayTak,January,February,March,April,May,June,July,August,September,October,November,December) VALUES('" + idToStr3 + "', '" + toStrNALL3 + "', '" + str3 + "', '" + toStrN1y + "', '" + toStrN2y + "', '" + toStrN3y + "', '" + toStrN4y + "', '" + toStrN5y+ "', '" + toStrN6y + "', '" + toStrN7y + "', '" + toStrN8y + "', '" + toStrN9y + "', '" + toStrN10y + "', '" + toStrN11y + "', '" + toStrN12y + "');";
        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder3);
        SQLiteDataBaseQueryHolder4 = "INSERT or replace INTO All_day (_id,allDayEnter,noOfDayTak,January,February,March,April,May,June,July,August,September,October,November,December) VALUES('" + idToStr4 + "', '" + toStrNALL4 + "', '" + str4 + "', '" + toStrN1z + "', '" + toStrN2z + "', '" + toStrN3z + "', '" + toStrN4z + "', '" + toStrN5z+ "', '" + toStrN6z + "', '" + toStrN7z + "', '" + toStrN8z + "', '" + toStrN9z + "', '" + toStrN10z + "', '" + toStrN11z + "', '" + toStrN12z + "');";
        sqLiteDatabaseObj.execSQL(SQLiteDataBaseQueryHolder4);

        // Closes the raw connection reopened at the start of this method.
        sqLiteDatabase.close();

    }
    /**
     * The order is required: the table step uses the connection the first step opens, and the
     * insert needs the table to exist.
     */
    public void saveDataInSql() {
        SQLiteDataBaseBuild();
        SQLiteTableBuild();
        InsertDataIntoSQLiteDatabase();
    }
    /**
     * Reads row 1 of All_day into the f strings together with its total and sum text. As _id is
     * the primary key the loop runs at most once; with no matching row the strings keep their
     * earlier values, which are null on first use.
     */
    private void openDataIntoSQLiteDatabase1() {

        sqLiteDatabaseObj = sqLiteHelper.getReadableDatabase();
        cursor = sqLiteDatabaseObj.rawQuery("SELECT * FROM All_day WHERE _id = " + idToStr, null);
        if (cursor.moveToFirst()) {
            do {
                allCradet1PutStr = cursor.getString(cursor.getColumnIndex("allDayEnter"));
                allNew1PutStr = cursor.getString(cursor.getColumnIndex("noOfDayTak"));
                fCradet1PutStr = cursor.getString(cursor.getColumnIndex("January"));
                fCradet2PutStr = cursor.getString(cursor.getColumnIndex("February"));
                fCradet3PutStr = cursor.getString(cursor.getColumnIndex("March"));
                fCradet4PutStr = cursor.getString(cursor.getColumnIndex("April"));
                fCradet5PutStr = cursor.getString(cursor.getColumnIndex("May"));
                fCradet6PutStr = cursor.getString(cursor.getColumnIndex("June"));
                fCradet7PutStr = cursor.getString(cursor.getColumnIndex("July"));
                fCradet8PutStr = cursor.getString(cursor.getColumnIndex("August"));
                fCradet9PutStr = cursor.getString(cursor.getColumnIndex("September"));
                fCradet10PutStr = cursor.getString(cursor.getColumnIndex("October"));
                fCradet11PutStr = cursor.getString(cursor.getColumnIndex("November"));
                fCradet12PutStr = cursor.getString(cursor.getColumnIndex("December"));
            } while (cursor.moveToNext());
            cursor.close();
        }
    }

    /**
     * Same as openDataIntoSQLiteDatabase1, for row 2 into the s strings.
     */
    private void openDataIntoSQLiteDatabase2() {

        sqLiteDatabaseObj = sqLiteHelper.getReadableDatabase();
        cursor1 = sqLiteDatabaseObj.rawQuery("SELECT * FROM All_day WHERE _id = " + idToStr2, null);
        if (cursor1.moveToFirst()) {
            do {
                allCradet2PutStr = cursor1.getString(cursor1.getColumnIndex("allDayEnter"));
                allNew2PutStr = cursor1.getString(cursor1.getColumnIndex("noOfDayTak"));
                sCradet1PutStr = cursor1.getString(cursor1.getColumnIndex("January"));
                sCradet2PutStr = cursor1.getString(cursor1.getColumnIndex("February"));
                sCradet3PutStr = cursor1.getString(cursor1.getColumnIndex("March"));
                sCradet4PutStr = cursor1.getString(cursor1.getColumnIndex("April"));
                sCradet5PutStr = cursor1.getString(cursor1.getColumnIndex("May"));
                sCradet6PutStr = cursor1.getString(cursor1.getColumnIndex("June"));
                sCradet7PutStr = cursor1.getString(cursor1.getColumnIndex("July"));
                sCradet8PutStr = cursor1.getString(cursor1.getColumnIndex("August"));
                sCradet9PutStr = cursor1.getString(cursor1.getColumnIndex("September"));
                sCradet10PutStr = cursor1.getString(cursor1.getColumnIndex("October"));
                sCradet11PutStr = cursor1.getString(cursor1.getColumnIndex("November"));
                sCradet12PutStr = cursor1.getString(cursor1.getColumnIndex("December"));
            } while (cursor1.moveToNext());
            cursor1.close();
        }
    }

    /**
     * Same as openDataIntoSQLiteDatabase1, for row 3 into the t strings.
     */
    private void openDataIntoSQLiteDatabase3() {

        sqLiteDatabaseObj = sqLiteHelper.getReadableDatabase();
        cursor2 = sqLiteDatabaseObj.rawQuery("SELECT * FROM All_day WHERE _id = " + idToStr3, null);
        if (cursor2.moveToFirst()) {
            do {
                allCradet3PutStr = cursor2.getString(cursor2.getColumnIndex("allDayEnter"));
                allNew3PutStr = cursor2.getString(cursor2.getColumnIndex("noOfDayTak"));
                tCradet1PutStr = cursor2.getString(cursor2.getColumnIndex("January"));
                tCradet2PutStr = cursor2.getString(cursor2.getColumnIndex("February"));
                tCradet3PutStr = cursor2.getString(cursor2.getColumnIndex("March"));
                tCradet4PutStr = cursor2.getString(cursor2.getColumnIndex("April"));
                tCradet5PutStr = cursor2.getString(cursor2.getColumnIndex("May"));
                tCradet6PutStr = cursor2.getString(cursor2.getColumnIndex("June"));
                tCradet7PutStr = cursor2.getString(cursor2.getColumnIndex("July"));
                tCradet8PutStr = cursor2.getString(cursor2.getColumnIndex("August"));
                tCradet9PutStr = cursor2.getString(cursor2.getColumnIndex("September"));
                tCradet10PutStr = cursor2.getString(cursor2.getColumnIndex("October"));
                tCradet11PutStr = cursor2.getString(cursor2.getColumnIndex("November"));
                tCradet12PutStr = cursor2.getString(cursor2.getColumnIndex("December"));
            } while (cursor2.moveToNext());
            cursor2.close();
        }
    }

    /**
     * Same as openDataIntoSQLiteDatabase1, for row 4 into the a strings and the float total of row
     * 4.
     */
    private void openDataIntoSQLiteDatabase4() {

        sqLiteDatabaseObj = sqLiteHelper.getReadableDatabase();
        cursor3 = sqLiteDatabaseObj.rawQuery("SELECT * FROM All_day WHERE _id = " + idToStr4, null);
        if (cursor3.moveToFirst()) {
            do {
                allCradet4PutStr = cursor3.getString(cursor3.getColumnIndex("allDayEnter"));
                allNew4PutStr = cursor3.getString(cursor3.getColumnIndex("noOfDayTak"));
                aCradet1PutStr = cursor3.getString(cursor3.getColumnIndex("January"));
                aCradet2PutStr = cursor3.getString(cursor3.getColumnIndex("February"));
                aCradet3PutStr = cursor3.getString(cursor3.getColumnIndex("March"));
                aCradet4PutStr = cursor3.getString(cursor3.getColumnIndex("April"));
                aCradet5PutStr = cursor3.getString(cursor3.getColumnIndex("May"));
                aCradet6PutStr = cursor3.getString(cursor3.getColumnIndex("June"));
                aCradet7PutStr = cursor3.getString(cursor3.getColumnIndex("July"));
                aCradet8PutStr = cursor3.getString(cursor3.getColumnIndex("August"));
                aCradet9PutStr = cursor3.getString(cursor3.getColumnIndex("September"));
                aCradet10PutStr = cursor3.getString(cursor3.getColumnIndex("October"));
                aCradet11PutStr = cursor3.getString(cursor3.getColumnIndex("November"));
                aCradet12PutStr = cursor3.getString(cursor3.getColumnIndex("December"));

            } while (cursor3.moveToNext());
            cursor3.close();
        }
    }

    /**
     * Parses the column text into the numeric fields, rechecks the app name, recomputes the sums
     * and saves everything to preferences. All four rows must have been read first: a null string
     * makes parseFloat throw NullPointerException and parseInt throw NumberFormatException, and a
     * month in rows 2 to 4 stored as "3.0" also makes parseInt throw.
     */
    private void convData() {
        allCradet1 = Float.parseFloat(allCradet1PutStr);
        allCradet2 = Integer.parseInt(allCradet2PutStr);
        allCradet3 = Integer.parseInt(allCradet3PutStr);
        allCradet4 = Float.parseFloat(allCradet4PutStr);
        fCradet1 = Float.parseFloat(fCradet1PutStr);
        fCradet2 = Float.parseFloat(fCradet2PutStr);
        fCradet3 = Float.parseFloat(fCradet3PutStr);
        fCradet4 = Float.parseFloat(fCradet4PutStr);
        fCradet5 = Float.parseFloat(fCradet5PutStr);
        fCradet6 = Float.parseFloat(fCradet6PutStr);
        fCradet7 = Float.parseFloat(fCradet7PutStr);
        fCradet8 = Float.parseFloat(fCradet8PutStr);
        fCradet9 = Float.parseFloat(fCradet9PutStr);
        fCradet10 = Float.parseFloat(fCradet10PutStr);
        fCradet11 = Float.parseFloat(fCradet11PutStr);
        fCradet12 = Float.parseFloat(fCradet12PutStr);
        sCradet1 = Integer.parseInt(sCradet1PutStr);
        sCradet2 = Integer.parseInt(sCradet2PutStr);
        sCradet3 = Integer.parseInt(sCradet3PutStr);
        sCradet4 = Integer.parseInt(sCradet4PutStr);
        sCradet5 = Integer.parseInt(sCradet5PutStr);
        sCradet6 = Integer.parseInt(sCradet6PutStr);
        sCradet7 = Integer.parseInt(sCradet7PutStr);
        sCradet8 = Integer.parseInt(sCradet8PutStr);
        sCradet9 = Integer.parseInt(sCradet9PutStr);
        sCradet10 = Integer.parseInt(sCradet10PutStr);
        sCradet11 = Integer.parseInt(sCradet11PutStr);
        sCradet12 = Integer.parseInt(sCradet12PutStr);
        tCradet1 = Integer.parseInt(tCradet1PutStr);
        tCradet2 = Integer.parseInt(tCradet2PutStr);
        tCradet3 = Integer.parseInt(tCradet3PutStr);
        tCradet4 = Integer.parseInt(tCradet4PutStr);
        tCradet5 = Integer.parseInt(tCradet5PutStr);
        tCradet6 = Integer.parseInt(tCradet6PutStr);
        tCradet7 = Integer.parseInt(tCradet7PutStr);
        tCradet8 = Integer.parseInt(tCradet8PutStr);
        tCradet9 = Integer.parseInt(tCradet9PutStr);
        tCradet10 = Integer.parseInt(tCradet10PutStr);
        tCradet11 = Integer.parseInt(tCradet11PutStr);
        tCradet12 = Integer.parseInt(tCradet12PutStr);
        aCradet1 = Integer.parseInt(aCradet1PutStr);
        aCradet2 = Integer.parseInt(aCradet2PutStr);
        aCradet3 = Integer.parseInt(aCradet3PutStr);
        aCradet4 = Integer.parseInt(aCradet4PutStr);
        aCradet5 = Integer.parseInt(aCradet5PutStr);
        aCradet6 = Integer.parseInt(aCradet6PutStr);
        aCradet7 = Integer.parseInt(aCradet7PutStr);
        aCradet8 = Integer.parseInt(aCradet8PutStr);
        aCradet9 = Integer.parseInt(aCradet9PutStr);
        aCradet10 = Integer.parseInt(aCradet10PutStr);
        aCradet11 = Integer.parseInt(aCradet11PutStr);
        aCradet12 = Integer.parseInt(aCradet12PutStr);
        ifDo();
        allNew1=fCradet1+fCradet2
                +fCradet3+fCradet4
                +fCradet5+fCradet6
                +fCradet7+fCradet8
                +fCradet9+fCradet10
                +fCradet11+fCradet12;
        allNew2=sCradet1+sCradet2
                +sCradet3+sCradet4
                +sCradet5+sCradet6
                +sCradet7+sCradet8
                +sCradet9+sCradet10
                +sCradet11+sCradet12;
        allNew3=tCradet1+tCradet2
                +tCradet3+tCradet4
                +tCradet5+tCradet6
                +tCradet7+tCradet8
                +tCradet9+tCradet10
                +tCradet11+tCradet12;
        allNew4=aCradet1+aCradet2
                +aCradet3+aCradet4
                +aCradet5+aCradet6
                +aCradet7+aCradet8
                +aCradet9+aCradet10
                +aCradet11+aCradet12;

        // Makes the loaded values the new preference state; che is still true here, so CH is
        // written true until onCreate clears it.
        saveShea();
    }
    /**
     * Opens the database file directly into sqLiteDatabase; used by onCreate,
     * InsertDataIntoSQLiteDatabase and buckupDataShaer.
     */
    public void OpenSQLiteDataBase() {
        // A connection opened by an earlier call is closed before its field is reused.
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        sqLiteDatabase = openOrCreateDatabase(SQLiteHelpe.DATABASE_NAME, Context.MODE_PRIVATE, null);
    }

    /**
     * Loads the fields from All_day: opens the raw connection, reads rows 1 to 4 through the
     * helper, closes the raw connection, then converts and saves. All four reads must finish
     * before convData, which needs every string set.
     */
    private void buckupDataShaer() {
        OpenSQLiteDataBase();

        openDataIntoSQLiteDatabase1();
        openDataIntoSQLiteDatabase2();
        openDataIntoSQLiteDatabase3();
        openDataIntoSQLiteDatabase4();
        // Closed before convData, which uses no database connection.
        sqLiteDatabase.close();
        convData();
    }

}
