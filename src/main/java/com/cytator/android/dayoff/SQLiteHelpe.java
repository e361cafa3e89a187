/*
 * Opens the app's SQLite database, creates its six tables on first use, and can copy the whole
 * database file out to a given path or back over it. Five tables share one shape: a numeric key
 * plus day of week, day, month and year, all stored as text. A sixth table holds two summary
 * values and one text column per month. Callers build their queries from the column constants, and
 * because every value is stored as TEXT, monthOf turns stored month text into a number. backup and
 * importDB bypass SQL and copy raw bytes, and each reports its outcome with a short toast instead
 * of throwing.
 */
package com.cytator.android.dayoff;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SQLiteHelpe extends SQLiteOpenHelper {

    /**
     * Context passed to the constructor; backup and importDB use it to find the database file and
     * to show their toasts.
     */
    private Context mContext1;

    /**
     * Not final, so the name can be reassigned; the constructor and both file copies use whatever
     * value it holds when they run.
     */
    public static String DATABASE_NAME="Day_of";

    public static final String TABLE_NAME6="All_day";
    public static final String Table_Column_ID6="_id";
    public static final String Table_Column_1="allDayEnter";

    public static final String Table_Column_2="noOfDayTak";
    public static final String Table_Column_3="January";
    public static final String Table_Column_4="February";
    public static final String Table_Column_5="March";
    public static final String Table_Column_6="April";
    public static final String Table_Column_7="May";
    public static final String Table_Column_8="June";
    public static final String Table_Column_9="July";
    public static final String Table_Column_10="August";
    public static final String Table_Column_11="September";
    public static final String Table_Column_12="October";
    public static final String Table_Column_13="November";
    public static final String Table_Column_14="December";

    /**
     * The five day tables repeat one layout, and each column name ends in the table's suffix
     * (none, 2, 3, 4 or 5), so no two tables share a column name.
     */
    public static final String TABLE_NAME="Day_of_Table";
    public static final String Table_Column_ID="id";
    public static final String Table_Column_1_dayOfWeek="dayOfWeek";
    public static final String Table_Column_2_dayNum="dayNum";
    public static final String Table_Column_3_monNum="monNum";
    public static final String Table_Column_4_yerNum="yerNum";

    public static final String TABLE_NAME2="Day_of_Table2";
    public static final String Table_Column_ID2="id2";
    public static final String Table_Column_1_dayOfWeek2="dayOfWeek2";
    public static final String Table_Column_2_dayNum2="dayNum2";
    public static final String Table_Column_3_monNum2="monNum2";
    public static final String Table_Column_4_yerNum2="yerNum2";

    public static final String TABLE_NAME3="Day_of_Table3";
    public static final String Table_Column_ID3="id3";
    public static final String Table_Column_1_dayOfWeek3="dayOfWeek3";
    public static final String Table_Column_2_dayNum3="dayNum3";
    public static final String Table_Column_3_monNum3="monNum3";
    public static final String Table_Column_4_yerNum3="yerNum3";

    public static final String TABLE_NAME4="Day_of_Table4";
    public static final String Table_Column_ID4="id4";
    public static final String Table_Column_1_dayOfWeek4="dayOfWeek4";
    public static final String Table_Column_2_dayNum4="dayNum4";
    public static final String Table_Column_3_monNum4="monNum4";
    public static final String Table_Column_4_yerNum4="yerNum4";

    public static final String TABLE_NAME5="Day_of_Table5";
    public static final String Table_Column_ID5="id5";
    public static final String Table_Column_1_dayOfWeek5="dayOfWeek5";
    public static final String Table_Column_2_dayNum5="dayNum5";
    public static final String Table_Column_3_monNum5="monNum5";
    public static final String Table_Column_4_yerNum5="yerNum5";

    //سونستركتر لدخوله على قاعدة
    public SQLiteHelpe(Context context) {

        // SQLiteOpenHelper stores version 1 in the file. A first open with no file calls onCreate,
        // and opening with a higher number calls onUpgrade, which wipes all data.
        super(context, DATABASE_NAME, null , 1);
        mContext1 = context;

    }

    /**
     * Every column other than the key is TEXT, so day, month and year numbers come back as
     * strings. IF NOT EXISTS lets this run on a database that already has some of the tables
     * without failing.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //onCreate لما الجدول يكون فاضى
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" (" +
                Table_Column_ID+" INTEGER PRIMARY KEY, " +
                Table_Column_1_dayOfWeek+" TEXT, " +
                Table_Column_2_dayNum+" TEXT," +
                Table_Column_3_monNum+" TEXT, " +
                Table_Column_4_yerNum+" TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME2+" (" +
                Table_Column_ID2+" INTEGER PRIMARY KEY, " +
                Table_Column_1_dayOfWeek2+" TEXT, " +
                Table_Column_2_dayNum2+" TEXT," +
                Table_Column_3_monNum2+" TEXT, " +
                Table_Column_4_yerNum2+" TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME3+" (" +
                Table_Column_ID3+" INTEGER PRIMARY KEY, " +
                Table_Column_1_dayOfWeek3+" TEXT, " +
                Table_Column_2_dayNum3+" TEXT," +
                Table_Column_3_monNum3+" TEXT, " +
                Table_Column_4_yerNum3+" TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME4+" (" +
                Table_Column_ID4+" INTEGER PRIMARY KEY, " +
                Table_Column_1_dayOfWeek4+" TEXT, " +
                Table_Column_2_dayNum4+" TEXT," +
                Table_Column_3_monNum4+" TEXT, " +
                Table_Column_4_yerNum4+" TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME5+" (" +
                Table_Column_ID5+" INTEGER PRIMARY KEY, " +
                Table_Column_1_dayOfWeek5+" TEXT, " +
                Table_Column_2_dayNum5+" TEXT," +
                Table_Column_3_monNum5+" TEXT, " +
                Table_Column_4_yerNum5+" TEXT)");
        // Fourteen TEXT columns follow the key: the two summary values, then January through
        // December in calendar order.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME6+" (" +
                Table_Column_ID6+" INTEGER PRIMARY KEY, " +
                Table_Column_1+" TEXT," +
                Table_Column_2+" TEXT, " +
                Table_Column_3+" TEXT, " +
                Table_Column_4+" TEXT, " +
                Table_Column_5+" TEXT, " +
                Table_Column_6+" TEXT, " +
                Table_Column_7+" TEXT, " +
                Table_Column_8+" TEXT, " +
                Table_Column_9+" TEXT, " +
                Table_Column_10+" TEXT, " +
                Table_Column_11+" TEXT, " +
                Table_Column_12+" TEXT, " +
                Table_Column_13+" TEXT, " +
                Table_Column_14+" TEXT)");
    }
    /**
     * Every stored row is lost on any version change because all six tables are dropped and
     * recreated empty. A table added to onCreate must also be dropped here, or IF NOT EXISTS keeps
     * it with its old layout after the upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //onUpgrade لحذف الجدول اذا كان موجود عند التحديث للتطبيق لمنع التضارب
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME2);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME3);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME4);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME5);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME6);
        onCreate(db);

    }

    /**
     * The month number in a row's month text, as typed or stored. Text that is not a whole number
     * gives 0, which, like any number outside 1 to 12, counts in no month.
     */
    public static int monthOf(String monNum) {
        // Integer.parseInt also throws NumberFormatException for null, so a missing value gives 0
        // too. Leading zeros and a sign are accepted ("03" gives 3), but surrounding spaces are
        // not (" 3" gives 0).
        try {
            return Integer.parseInt(monNum);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Copies the database file byte for byte to outFileName, replacing any file already there. The
     * input is opened first, so if the database file does not exist, no output file is created.
     * Any failure shows a toast and prints the trace rather than reaching the caller.
     */
    public void backup(String outFileName) {
        //database name
        String inFileName = mContext1.getDatabasePath(DATABASE_NAME).toString();
        File dbFile = new File(inFileName);
        // Both streams are closed when the block ends, also when a read or write fails.
        try (FileInputStream fis = new FileInputStream(dbFile);
             // Open the backup file as the output stream
             OutputStream output = new FileOutputStream(outFileName)) {

            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, and only the bytes actually read are written,
            // because the last read fills the buffer only partly. For example, a 2,500-byte file
            // is copied as 1024, 1024 and 452 bytes.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            output.flush();
            Toast.makeText(mContext1, "تم النسخ بنجاح", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Also reached when the copy fails midway; the output file then keeps the bytes
            // written so far.
            Toast.makeText(mContext1, "لم يتم نسخ البيانات. إعادة المحاولة", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Copies inFileName over the database file, the reverse of backup. The order of opening
     * matters: opening the FileOutputStream truncates the database file, so a missing source fails
     * first and leaves the database untouched.
     */
    public void importDB(String inFileName) {
        String outFileName =  mContext1.getDatabasePath(DATABASE_NAME).toString();
            File dbFile = new File(inFileName);
            // Both streams are closed when the block ends, also when a read or write fails.
            try (FileInputStream fis = new FileInputStream(dbFile);
                 // Open the database file as the output stream
                 OutputStream output = new FileOutputStream(outFileName)) {

                // Transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                while ((length = fis.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }

                output.flush();
                Toast.makeText(mContext1, "تم استرجاع البيانات ", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(mContext1, "\n" +
                        " لم يتم استرجاع البيانات. إعادة المحاولة", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
    }
}
