package com.cytator.android.dayoff.backup;

import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cytator.android.dayoff.Main2Activity;
import com.cytator.android.dayoff.R;
import com.cytator.android.dayoff.SQLiteHelpe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Backs the database file up into a folder on the device and puts a chosen backup back.
 */
public class LocalBackup {

    private final Main2Activity activity;

    public LocalBackup(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * Writes a new backup file, named after the moment it is made, into folder, creating the
     * folder first.
     */
    public void performBackup(SQLiteHelpe db, String folder) {
        File dir = new File(folder);
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        db.backup(new File(dir, SQLiteHelpe.DATABASE_NAME + "_" + stamp).getPath());
    }

    /**
     * Lists the backups in the folder that performBackup writes to, newest first, and imports the
     * one the user picks, then runs onImported. With none there, a toast says so.
     */
    public void performRestore(SQLiteHelpe db, Runnable onImported) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                activity.getResources().getString(R.string.app_name));
        File[] files = dir.listFiles(File::isFile);
        if (files == null || files.length == 0) {
            Toast.makeText(activity, "لا توجد نسخ احتياطية", Toast.LENGTH_SHORT).show();
            return;
        }
        Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("اختر النسخة")
                .setItems(names, (dialog, which) -> {
                    db.importDB(files[which].getPath());
                    onImported.run();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
