/*
 * Shows a read-only summary of stored leave counts: one month at a time picked from a drop-down,
 * the sums over all twelve months, and three stored totals. onCreate binds the views, fills the
 * drop-down, reads every count from the private "app_data" preferences into fields, sums them and
 * writes the text. The month panel is filled by the drop-down's listener from those same fields.
 * onResume repeats the read-and-draw step and replays the listener for the current pick, so values
 * changed in those preferences while this screen was hidden appear on return. Ads are requested on
 * start, and a loaded full-screen ad is shown on back before the screen closes.
 */
package com.cytator.android.dayoff;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds each month's four counts as separate numbered fields, month 1 through 12, so every read,
 * sum and display step names all twelve explicitly; adding a category means touching onCreate,
 * onResume and each switch case.
 */
public class FallShowActivity extends AppCompatActivity {

  /*Views and variables*/
  float 
    regularMonth1,   regularMonth2, regularMonth3,
    regularMonth4,   regularMonth5, regularMonth6, 
    regularMonth7,   regularMonth8, regularMonth9,
    regularMonth10, regularMonth11, regularMonth12;

  /**
   * Whole-number counts per month, unlike the regular counts above, which are floats and so can
   * hold fractions such as 0.5.
   */
  int 
    casualMonth1,   casualMonth2, casualMonth3,
    casualMonth4,   casualMonth5, casualMonth6, 
    casualMonth7,   casualMonth8, casualMonth9,
    casualMonth10, casualMonth11, casualMonth12;

  /**
   * Per-month counts shown after the first label in the third month line and summed into
   * sumCompensation.
   */
  int
    compensationMonth1,   compensationMonth2, compensationMonth3,
    compensationMonth4,   compensationMonth5, compensationMonth6, 
    compensationMonth7,   compensationMonth8, compensationMonth9,
    compensationMonth10, compensationMonth11, compensationMonth12;

  /**
   * Per-month counts read from keys day125 to day136, shown after the second label in the same
   * line as the compensation counts.
   */
  int
    carryMonth1,   carryMonth2, carryMonth3,
    carryMonth4,   carryMonth5, carryMonth6, 
    carryMonth7,   carryMonth8, carryMonth9,
    carryMonth10, carryMonth11, carryMonth12;

  /**
   * The sums are recomputed from the month fields, while the totals are read straight from their
   * own stored keys and are never derived from the months here, so the two can differ.
   */
  int
    sumCasual, sumCompensation, 
    totalCasual, totalCompensation,
    sumCarry;

  /**
   * Float so the yearly regular sum keeps fractions: 1.5 in month 1 and 2 in month 3 gives 3.5,
   * shown as "3.5", and a whole sum such as 3 is shown as "3.0".
   */
  float
    sumRegular,
    totalRegular;

  /**
   * show1 to show3 hold the chosen month, show4 to show6 the stored totals, year1 to year3 the
   * twelve-month sums, and theYear the heading with the current year.
   */
  TextView
      show1, show2, show3, show4, show5,
      show6, year1, year2, year3, theYear;

  /**
   * Assigned in onCreate; onResume reads through it without a null check, which holds because
   * onCreate runs before onResume in the activity lifecycle.
   */
  SharedPreferences sharedPreferences;
  SharedPreferences.Editor editor;
  /**
   * Four-digit year pattern in the device's default locale, used once to build the heading.
   */
  SimpleDateFormat yearFormat;

  /**
   * Loaded once in onCreate and only shown from onBackPressed.
   */
  private InterstitialAd mInterstitialAd;
  /**
   * Log tag for the message written when the name check in ifDo passes.
   */
  private static final String TAG = "hi";
  /**
   * Twelve positions, 0 to 11, matching month fields 1 to 12.
   */
  Spinner mSpinner;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call below, or those calls return null.
    setContentView(R.layout.activity_fall_show);
    MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
    // The request starts here so the ad may be ready by the time back is pressed; isLoaded stays
    // false until loading finishes.
    mInterstitialAd.loadAd(new AdRequest.Builder().build());

    AdView adView2= findViewById(R.id.adView);
    // The banner placed in the layout gets its own request, separate from the AdView built just
    // below.
    adView2.loadAd(new AdRequest.Builder().build());

    AdView adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

    // Only the year of the current date is kept; it goes into the heading and does not choose
    // which stored month values are read.
    Date currentTime = Calendar.getInstance().getTime();

    yearFormat=new SimpleDateFormat("yyyy", Locale.getDefault());
    String year = yearFormat.format(currentTime);

    // mSpinner is bound here, before arrayScradet1 runs, because that method sets the adapter on
    // this field and would throw a NullPointerException if it were still null.
    mSpinner = findViewById(R.id.spinner);
    show1 = findViewById(R.id.a3tyadyShow);
    show2 = findViewById(R.id.ardaShow);
    show3 = findViewById(R.id.dadalShow);
    show4 = findViewById(R.id.a3tyadyShow1);
    show5 = findViewById(R.id.ardaShow1);
    show6 = findViewById(R.id.dadalShow1);
    theYear = findViewById(R.id.theYear);
    year1 = findViewById(R.id.year1);
    year2 = findViewById(R.id.year2);
    year3 = findViewById(R.id.year3);
    // Spinner Drop down elements
    arrayScradet1();
    // If the name check fails, finish() only schedules the close; onCreate still runs to its end,
    // so the fields and views below are still filled.
    ifDo();

    // All counts share the private "app_data" file. Each getter falls back to 0 for a key never
    // stored, so a fresh install shows zeros everywhere; a key must be read with the getter
    // matching the type it was written with, or SharedPreferences throws ClassCastException.
    sharedPreferences = getSharedPreferences("app_data", MODE_PRIVATE);
    totalRegular = sharedPreferences.getFloat("day100",0);
    totalCasual = sharedPreferences.getInt("day200",0);
    totalCompensation = sharedPreferences.getInt("day300",0);

    // Regular counts: keys day1 to day12 hold months 1 to 12 as floats.
    regularMonth1  = sharedPreferences.getFloat("day1",0);
    regularMonth2  = sharedPreferences.getFloat("day2",0);
    regularMonth3  = sharedPreferences.getFloat("day3",0);
    regularMonth4  = sharedPreferences.getFloat("day4",0);
    regularMonth5  = sharedPreferences.getFloat("day5",0);
    regularMonth6  = sharedPreferences.getFloat("day6",0);
    regularMonth7  = sharedPreferences.getFloat("day7",0);
    regularMonth8  = sharedPreferences.getFloat("day8",0);
    regularMonth9  = sharedPreferences.getFloat("day9",0);
    regularMonth10 = sharedPreferences.getFloat("day10",0);
    regularMonth11 = sharedPreferences.getFloat("day11",0);
    regularMonth12 = sharedPreferences.getFloat("day12",0);

    // Casual counts: keys day13 to day24, offset by 12 from the month number, so month 5 is day17.
    casualMonth1  = sharedPreferences.getInt("day13",0);
    casualMonth2  = sharedPreferences.getInt("day14",0);
    casualMonth3  = sharedPreferences.getInt("day15",0);
    casualMonth4  = sharedPreferences.getInt("day16",0);
    casualMonth5  = sharedPreferences.getInt("day17",0);
    casualMonth6  = sharedPreferences.getInt("day18",0);
    casualMonth7  = sharedPreferences.getInt("day19",0);
    casualMonth8  = sharedPreferences.getInt("day20",0);
    casualMonth9  = sharedPreferences.getInt("day21",0);
    casualMonth10 = sharedPreferences.getInt("day22",0);
    casualMonth11 = sharedPreferences.getInt("day23",0);
    casualMonth12 = sharedPreferences.getInt("day24",0);

    // Compensation counts: keys day25 to day36, offset by 24, so month 5 is day29.
    compensationMonth1  = sharedPreferences.getInt("day25",0);
    compensationMonth2  = sharedPreferences.getInt("day26",0);
    compensationMonth3  = sharedPreferences.getInt("day27",0);
    compensationMonth4  = sharedPreferences.getInt("day28",0);
    compensationMonth5  = sharedPreferences.getInt("day29",0);
    compensationMonth6  = sharedPreferences.getInt("day30",0);
    compensationMonth7  = sharedPreferences.getInt("day31",0);
    compensationMonth8  = sharedPreferences.getInt("day32",0);
    compensationMonth9  = sharedPreferences.getInt("day33",0);
    compensationMonth10 = sharedPreferences.getInt("day34",0);
    compensationMonth11 = sharedPreferences.getInt("day35",0);
    compensationMonth12 = sharedPreferences.getInt("day36",0);

    // Carry counts: keys day125 to day136, offset by 124, so month 5 is day129.
    carryMonth1  = sharedPreferences.getInt("day125",0);
    carryMonth2  = sharedPreferences.getInt("day126",0);
    carryMonth3  = sharedPreferences.getInt("day127",0);
    carryMonth4  = sharedPreferences.getInt("day128",0);
    carryMonth5  = sharedPreferences.getInt("day129",0);
    carryMonth6  = sharedPreferences.getInt("day130",0);
    carryMonth7  = sharedPreferences.getInt("day131",0);
    carryMonth8  = sharedPreferences.getInt("day132",0);
    carryMonth9  = sharedPreferences.getInt("day133",0);
    carryMonth10 = sharedPreferences.getInt("day134",0);
    carryMonth11 = sharedPreferences.getInt("day135",0);
    carryMonth12 = sharedPreferences.getInt("day136",0);

    show4.setText(String.format(" أعتيادي\n" + totalRegular, Locale.getDefault()));
    // Concatenation turns the int into decimal text after the label and a line break.
    show5.setText(" عارضة\n" + totalCasual);
    show6.setText(" بدل عمل\n" + totalCompensation);

    sumRegular =
        regularMonth1 + regularMonth2 +
            regularMonth3 + regularMonth4 +
            regularMonth5  + regularMonth6 +
            regularMonth7 + regularMonth8 +
            regularMonth9 + regularMonth10 +
            regularMonth11 + regularMonth12;

    // Int sum; with casual values 2, 0 and 1 in the first three months and zeros elsewhere it
    // gives 3, and year2 shows "3".
    sumCasual =
        casualMonth1 + casualMonth2 +
            casualMonth3 + casualMonth4 +
            casualMonth5  + casualMonth6 +
            casualMonth7 + casualMonth8 +
            casualMonth9 + casualMonth10 +
            casualMonth11 + casualMonth12;

    sumCompensation =
        compensationMonth1 + compensationMonth2 +
            compensationMonth3 + compensationMonth4 +
            compensationMonth5  + compensationMonth6 +
            compensationMonth7 + compensationMonth8 +
            compensationMonth9 + compensationMonth10 +
            compensationMonth11 + compensationMonth12;

    sumCarry =
        carryMonth1 + carryMonth2 +
            carryMonth3 + carryMonth4 +
            carryMonth5  + carryMonth6 +
            carryMonth7 + carryMonth8 +
            carryMonth9 + carryMonth10 +
            carryMonth11 + carryMonth12;

    theYear.setText("عدد الاجازات فى \n" + year);
    year1.setText("" + sumRegular);
    year2.setText("" + sumCasual);
    // Compensation and carry sums share one view, each after its own label on separate lines; sums
    // 4 and 2 give label, 4, label, 2 on four lines.
    year3.setText("بدل\n" + sumCompensation+"\nترحيل\n"+sumCarry);

    mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is the zero-based index into the twelve labels added by arrayScradet1, so
        // position n shows fields numbered n + 1; position 2 shows regularMonth3, casualMonth3,
        // compensationMonth3 and carryMonth3. Any other position matches no case and leaves the
        // text unchanged.
        switch (position) {
          case 0:
            show1.setText(" أعتيادي\n" + regularMonth1);
            show2.setText(" عارضة\n" + casualMonth1);
            show3.setText(" بدل\n" + compensationMonth1+"\nترحيل\n"+carryMonth1);
            break;
          case 1:
            show1.setText(" أعتيادي\n" + regularMonth2);
            show2.setText(" عارضة\n" + casualMonth2);
            show3.setText(" بدل\n" + compensationMonth2+"\nترحيل\n"+carryMonth2);
            break;
          case 2:
            show1.setText(" أعتيادي\n" + regularMonth3);
            show2.setText(" عارضة\n" + casualMonth3);
            show3.setText(" بدل\n" + compensationMonth3+"\nترحيل\n"+carryMonth3);
            break;
          case 3:
            show1.setText(" أعتيادي\n" + regularMonth4);
            show2.setText(" عارضة\n" + casualMonth4);
            show3.setText(" بدل\n" + compensationMonth4+"\nترحيل\n"+carryMonth4);
            break;
          case 4:
            show1.setText(" أعتيادي\n" + regularMonth5);
            show2.setText(" عارضة\n" + casualMonth5);
            show3.setText(" بدل\n" + compensationMonth5+"\nترحيل\n"+carryMonth5);
            break;
          case 5:
            show1.setText(" أعتيادي\n" + regularMonth6);
            show2.setText(" عارضة\n" + casualMonth6);
            show3.setText(" بدل\n" + compensationMonth6+"\nترحيل\n"+carryMonth6);
            break;
          case 6:
            show1.setText(" أعتيادي\n" + regularMonth7);
            show2.setText(" عارضة\n" + casualMonth7);
            show3.setText(" بدل\n" + compensationMonth7+"\nترحيل\n"+carryMonth7);
            break;
          case 7:
            show1.setText(" أعتيادي\n" + regularMonth8);
            show2.setText(" عارضة\n" + casualMonth8);
            show3.setText(" بدل\n" + compensationMonth8+"\nترحيل\n"+carryMonth8);
            break;
          case 8:
            show1.setText(" أعتيادي\n" + regularMonth9);
            show2.setText(" عارضة\n" + casualMonth9);
            show3.setText(" بدل\n" + compensationMonth9+"\nترحيل\n"+carryMonth9);
            break;
          case 9:
            show1.setText(" أعتيادي\n" + regularMonth10);
            show2.setText(" عارضة\n" + casualMonth10);
            show3.setText(" بدل\n" + compensationMonth10+"\nترحيل\n"+carryMonth10);
            break;
          case 10:
            show1.setText(" أعتيادي\n" + regularMonth11);
            show2.setText(" عارضة\n" + casualMonth11);
            show3.setText(" بدل\n" + compensationMonth11+"\nترحيل\n"+carryMonth11);
            break;
          case 11:
            show1.setText(" أعتيادي\n" + regularMonth12);
            show2.setText(" عارضة\n" + casualMonth12);
            show3.setText(" بدل\n" + compensationMonth12+"\nترحيل\n"+carryMonth12);
            break;
        }
      }

      // Nothing to clear: the month views keep the last values shown.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private void ifDo() {
    // matches takes its argument as a regular expression and requires the whole app name to match
    // it; on success the only effect is the log line, and any other name closes the activity.
    if (getString(R.string.app_name).matches("رصيد الأجازة")) {
      Log.d(TAG, "ifDo: ");
    } else finish();
  }


  /**
   * Builds the twelve month labels in the order the listener's switch expects; changing their
   * order or count changes which fields each position shows.
   */
  private void arrayScradet1() {
    // Spinner Drop down elements
    ArrayList<String> categories = new ArrayList<String>();
    // Index 0 must stay the first month because the listener maps position 0 to the month-1
    // fields.
    categories.add("يناير");
    categories.add("فبراير");
    categories.add("مارس");
    categories.add("ابريل");
    categories.add("مايو");
    categories.add("يونيو");
    categories.add("يوليو");
    categories.add("أغسطس");
    categories.add("سبتمبر");
    categories.add("اكتوبر");
    categories.add("نوفمبر");
    categories.add("ديسمبر");
    // Creating adapter for spinner
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);

    // Drop down layout style
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // attaching data adapter to spinner
    mSpinner.setAdapter(dataAdapter);


  }

  @Override
  protected void onResume() {
    super.onResume();
    // This reloads the same keys as onCreate, relying on sharedPreferences having been set there,
    // then draws the totals, the year's sums and the picked month again from them.
    totalRegular = sharedPreferences.getFloat("day100",0);
    totalCasual = sharedPreferences.getInt("day200",0);
    totalCompensation = sharedPreferences.getInt("day300",0);

    regularMonth1  = sharedPreferences.getFloat("day1",0);
    regularMonth2  = sharedPreferences.getFloat("day2",0);
    regularMonth3  = sharedPreferences.getFloat("day3",0);
    regularMonth4  = sharedPreferences.getFloat("day4",0);
    regularMonth5  = sharedPreferences.getFloat("day5",0);
    regularMonth6  = sharedPreferences.getFloat("day6",0);
    regularMonth7  = sharedPreferences.getFloat("day7",0);
    regularMonth8  = sharedPreferences.getFloat("day8",0);
    regularMonth9  = sharedPreferences.getFloat("day9",0);
    regularMonth10 = sharedPreferences.getFloat("day10",0);
    regularMonth11 = sharedPreferences.getFloat("day11",0);
    regularMonth12 = sharedPreferences.getFloat("day12",0);

    casualMonth1  = sharedPreferences.getInt("day13",0);
    casualMonth2  = sharedPreferences.getInt("day14",0);
    casualMonth3  = sharedPreferences.getInt("day15",0);
    casualMonth4  = sharedPreferences.getInt("day16",0);
    casualMonth5  = sharedPreferences.getInt("day17",0);
    casualMonth6  = sharedPreferences.getInt("day18",0);
    casualMonth7  = sharedPreferences.getInt("day19",0);
    casualMonth8  = sharedPreferences.getInt("day20",0);
    casualMonth9  = sharedPreferences.getInt("day21",0);
    casualMonth10 = sharedPreferences.getInt("day22",0);
    casualMonth11 = sharedPreferences.getInt("day23",0);
    casualMonth12 = sharedPreferences.getInt("day24",0);

    compensationMonth1  = sharedPreferences.getInt("day25",0);
    compensationMonth2  = sharedPreferences.getInt("day26",0);
    compensationMonth3  = sharedPreferences.getInt("day27",0);
    compensationMonth4  = sharedPreferences.getInt("day28",0);
    compensationMonth5  = sharedPreferences.getInt("day29",0);
    compensationMonth6  = sharedPreferences.getInt("day30",0);
    compensationMonth7  = sharedPreferences.getInt("day31",0);
    compensationMonth8  = sharedPreferences.getInt("day32",0);
    compensationMonth9  = sharedPreferences.getInt("day33",0);
    compensationMonth10 = sharedPreferences.getInt("day34",0);
    compensationMonth11 = sharedPreferences.getInt("day35",0);
    compensationMonth12 = sharedPreferences.getInt("day36",0);

    carryMonth1  = sharedPreferences.getInt("day125",0);
    carryMonth2  = sharedPreferences.getInt("day126",0);
    carryMonth3  = sharedPreferences.getInt("day127",0);
    carryMonth4  = sharedPreferences.getInt("day128",0);
    carryMonth5  = sharedPreferences.getInt("day129",0);
    carryMonth6  = sharedPreferences.getInt("day130",0);
    carryMonth7  = sharedPreferences.getInt("day131",0);
    carryMonth8  = sharedPreferences.getInt("day132",0);
    carryMonth9  = sharedPreferences.getInt("day133",0);
    carryMonth10 = sharedPreferences.getInt("day134",0);
    carryMonth11 = sharedPreferences.getInt("day135",0);
    carryMonth12 = sharedPreferences.getInt("day136",0);

    show4.setText(String.format(" أعتيادي\n" + totalRegular, Locale.getDefault()));
    show5.setText(" عارضة\n" + totalCasual);
    show6.setText(" بدل عمل\n" + totalCompensation);
    // The sums are rebuilt from the freshly read fields instead of kept from onCreate, so they
    // match the stored values at each resume.
    sumRegular = regularMonth1 + regularMonth2 + regularMonth3 + regularMonth4 + regularMonth5
        + regularMonth6 + regularMonth7 + regularMonth8 + regularMonth9 + regularMonth10
        + regularMonth11 + regularMonth12;
    sumCasual = casualMonth1 + casualMonth2 + casualMonth3 + casualMonth4 + casualMonth5
        + casualMonth6 + casualMonth7 + casualMonth8 + casualMonth9 + casualMonth10
        + casualMonth11 + casualMonth12;
    sumCompensation = compensationMonth1 + compensationMonth2 + compensationMonth3
        + compensationMonth4 + compensationMonth5 + compensationMonth6 + compensationMonth7
        + compensationMonth8 + compensationMonth9 + compensationMonth10 + compensationMonth11
        + compensationMonth12;
    sumCarry = carryMonth1 + carryMonth2 + carryMonth3 + carryMonth4 + carryMonth5 + carryMonth6
        + carryMonth7 + carryMonth8 + carryMonth9 + carryMonth10 + carryMonth11 + carryMonth12;
    // theYear is not rewritten here, so its heading keeps the year read in onCreate even if the
    // activity stays alive into a new year.
    year1.setText("" + sumRegular);
    year2.setText("" + sumCasual);
    year3.setText("بدل\n" + sumCompensation+"\nترحيل\n"+sumCarry);
    // Reloading the fields does not touch the month panel, so replaying the listener set in
    // onCreate with the current position refreshes show1 to show3. With no item selected the
    // position is AdapterView.INVALID_POSITION, -1, which matches no case.
    mSpinner.getOnItemSelectedListener().onItemSelected(mSpinner, mSpinner.getSelectedView(),
        mSpinner.getSelectedItemPosition(), mSpinner.getSelectedItemId());
  }

  @Override
  public void onBackPressed() {
    // If the ad has not finished loading, back behaves normally and the activity closes at once.
    if (mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
      // Closing the ad finishes the activity, so back takes effect only after the ad is dismissed;
      // nothing in the shown code requests another ad afterwards.
      mInterstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() {
          super.onAdClosed();
          finish();
        }
      });
    } else {
      super.onBackPressed();
    }
  }
}
