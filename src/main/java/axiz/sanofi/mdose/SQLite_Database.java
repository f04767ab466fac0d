/*
 * Wraps an Android SQLite database that holds a person table and three lookup tables for
 * molecules, dosage rows and diseases, and turns their rows into text for display. A caller builds
 * the wrapper with a Context and must call open() before any insert or query, because every method
 * works through the writable handle that open() stores. close() is called when done. Rows arrive
 * either through the typed createEntry methods or from server records through the InsertValueIN
 * methods. The read methods scan the molecule table for names, comments, supplied text and dose
 * text, and getData joins the molecule, dosage and disease tables in Java to build an HTML list of
 * dose ranges for a given age and weight.
 */
package axiz.sanofi.mdose;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import axiz.sanofi.mdose.datas.DataAbstruct_Event;

/**
 * class for dealing with product information database
 */
public class SQLite_Database {
    /**
     * Raising this number makes onUpgrade drop all four tables and recreate them empty on the next
     * open, so stored rows are not carried over.
     */
    private static final int DATABASE_VERSION = 2;
    public static final String DATABASE_TABLE_disease = "disease";
    public static final String DATABASE_TABLE_molucule_list = "molucule_list";
    public static final String DATABASE_TABLE_dosage_list = "dosage_list";
    /**
     * Person table written by createEntry; its columns come from the KEY_ constants below.
     */
    private static final String DATABASE_TABLE = "product_info";

    /**
     * SQLite PRIMARY KEY
     */
    public static final String KEY_ROWID = "_id";
    /**
     * These column names must match the literal CREATE TABLE text in onCreate, since createEntry
     * writes through the constants while the table is built from the string.
     */
    public static final String KEY_Name = "Persons_name";
    public static final String KEY_Year = "birth_year";
    public static final String KEY_Month = "birth_month";
    public static final String KEY_weight = "person_weight";

    /**
     * File name handed to SQLiteOpenHelper; the database lives under the app's database directory
     * with this name.
     */
    private static final String DATABASE_NAME = "axizcom2_sanofi";
    private SQLiteDatabase G_mDose_db ;
    private DbHelper ourHelper;
    private final Context ourContext;
    /**
     * Writable handle set by open() and used by every insert and query; it stays null until open()
     * has run.
     */
    private SQLiteDatabase ourDatabase;

    /**
     * Creates the schema on the first open and rebuilds it when DATABASE_VERSION rises.
     */
    private static class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }

        // Creating the structure of the different tables
        @Override
        public void onCreate(SQLiteDatabase db) {

            // Only the person table gets an autoincrement key; the other three take their ids from
            // the caller, so inserting an id that already exists fails, and SQLiteDatabase.insert
            // reports that as -1 instead of throwing.
            db.execSQL("CREATE TABLE product_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, Persons_name TEXT NOT NULL, birth_year TEXT NOT NULL, birth_month TEXT NOT NULL, person_weight TEXT NOT NULL);");
            db.execSQL("CREATE TABLE molucule_list(id INTEGER PRIMARY KEY , molecule_name TEXT, molecule_comments TEXT, molecule_supplied TEXT, molecule_dose TEXT);");
            // max_dosage and min_dosage are TEXT NOT NULL, so a dosage row without both bounds is
            // rejected; getData reads both their leading number and their letters, while the ages
            // are plain integers compared numerically.
            db.execSQL("CREATE TABLE dosage_list(dosage_id  INTEGER PRIMARY KEY   , molecule_id INTEGER, disease_id INTEGER , max_age INTEGER, min_age INTEGER, max_dosage TEXT NOT NULL, min_dosage TEXT NOT NULL, dosage_number TEXT, is_vary_weight TEXT); ");
            db.execSQL("CREATE TABLE disease(id INTEGER PRIMARY KEY , disease_name TEXT);");


        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every table is dropped before onCreate runs again, so an upgrade discards all data
            // rather than migrating it; no foreign keys link the tables, so the drop order has no
            // effect.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_disease);
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_dosage_list);
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_molucule_list);
            onCreate(db);
        }
    }

    /**
     * Only stores the context; no database is opened here.
     */
    public SQLite_Database(Context c) {
        ourContext = c;


    }

    /**
     * getWritableDatabase runs onCreate or onUpgrade when the file is new or older than
     * DATABASE_VERSION; returning this lets construction and opening be chained.
     */
    public SQLite_Database open() throws SQLException {
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;

    }
    public void DeleteDatabase(String table) {
    }

    /**
     * Closing the helper also closes the handle it gave out, so open() must be called again before
     * further use.
     */
    public void close() {
        ourHelper.close();
    }

    //This is the basic Person Data tables input of the user
    public long createEntry(String name, String year, String month, String Weight) {
        // All four values are stored as text; the result is the new _id, or -1 if the insert
        // fails, for example when a null value meets a NOT NULL column.
        ContentValues cv = new ContentValues();
        cv.put(KEY_Name, name);
        cv.put(KEY_Year, year);
        cv.put(KEY_Month, month);
        cv.put(KEY_weight, Weight);
        return ourDatabase.insert(DATABASE_TABLE, null, cv);
    }

    //Corresponding dosage of the selected molecule
    public long createEntryTable_dosage_list(int d_id, int m_id, int dis_id, int mx_age, int mn_age, int mx_dosa,
                                             int mn_dosa, String dos_num, String vary_wait) {
        // the input values of the table 2
        ContentValues cv2 = new ContentValues();
        // The dosage bounds arrive as ints but land in TEXT columns, where SQLite stores them as
        // text such as 5; getData later reads them back with getFloat and getString.
        cv2.put(KEY_T2_dosage_id, d_id);
        cv2.put(KEY_T2_molecule_id, m_id);
        cv2.put(KEY_T2_disease_id, dis_id);
        cv2.put(KEY_T2_max_age, mx_age);
        cv2.put(KEY_T2_min_age, mn_age);
        cv2.put(KEY_T2_max_dosage, mx_dosa);
        cv2.put(KEY_T2_min_dosage, mn_dosa);
        cv2.put(KEY_T2_dosage_number, dos_num);
        cv2.put(KEY_T2_is_vary_weight, vary_wait);

        return ourDatabase.insert(DATABASE_TABLE_dosage_list, null, cv2);
    }

    //Insert into molecule_list table and add the molecule and their corresponding comments
    public long createEntryTable_molucule_list(int id, String moleculeN, String cmnt) {
        // the input values of the table 1
        ContentValues cv1 = new ContentValues();
        // Only id, name and comments are set, so molecule_supplied and molecule_dose stay NULL and
        // the byName lookups return null for such a row.
        cv1.put(KEY_T1_ID, id);
        cv1.put(KEY_T1_molecule_name, moleculeN);
        cv1.put(KEY_T1_molecule_comments, cmnt);

        return ourDatabase.insert(DATABASE_TABLE_molucule_list, null, cv1);
    }

    //This Part is for the input of the table 3
    public long createEntryTable_disease(int id, String dis) {
        ContentValues cv3 = new ContentValues();
        // A disease id that already exists fails the insert and returns -1.
        cv3.put(KEY_T3_id, id);
        cv3.put(KEY_T3_disease_name, dis);
        return ourDatabase.insert(DATABASE_TABLE_disease, null, cv3);
    }

    //Table size of T2
    public int Table_dosage_list_size(){
        // Counts dosage rows by running a full query and reading the cursor count; the column list
        // does not change the count.
        String[] columns2 = new String[] { KEY_T2_dosage_id, KEY_T2_molecule_id, KEY_T2_disease_id,
                KEY_T2_max_age, KEY_T2_min_age, KEY_T2_max_dosage, KEY_T2_min_dosage, KEY_T2_dosage_number,
                KEY_T2_is_vary_weight };
        Cursor c2 = ourDatabase.query(DATABASE_TABLE_dosage_list, columns2, null, null, null, null, null);
        int size = c2.getCount();
        c2.close();
        return size;

    }
    //Displays the full Database
    public String viewFullDatabase() {
        // Builds a plain-text dump of the three lookup tables, one line per row with fields
        // separated by spaces; the person table is not part of it.
        String result = "molucule_list:\n";

        String[] columns1 = new String[] { KEY_T1_ID, KEY_T1_molecule_name, KEY_T1_molecule_comments };
        Cursor c1 = ourDatabase.query(DATABASE_TABLE_molucule_list, columns1, null, null, null, null, null);
        // Getting the intIndex of molecule table
        int m_id = c1.getColumnIndex(KEY_T1_ID);
        int m_Name = c1.getColumnIndex(KEY_T1_molecule_name);
        int m_cmnt = c1.getColumnIndex(KEY_T1_molecule_comments);
        // retrieving the molecule list
        for (c1.moveToFirst(); !c1.isAfterLast(); c1.moveToNext()) {
            // A NULL name or comment is concatenated as the word null.
            int ID = c1.getInt(m_id);
            result = result + ID + " " + c1.getString(m_Name) + " " + c1.getString(m_cmnt) + "\n";

        }
        c1.close();
        result = result + "dosage_list:\n";

        String[] columns2 = new String[] { KEY_T2_dosage_id, KEY_T2_molecule_id, KEY_T2_disease_id,
                KEY_T2_max_age, KEY_T2_min_age, KEY_T2_max_dosage, KEY_T2_min_dosage, KEY_T2_dosage_number,
                KEY_T2_is_vary_weight };
        Cursor c2 = ourDatabase.query(DATABASE_TABLE_dosage_list, columns2, null, null, null, null, null);
        // Getting the intIndex of dosage table
        int d_id = c2.getColumnIndex(KEY_T2_dosage_id);
        int d_m_id = c2.getColumnIndex(KEY_T2_molecule_id);
        int d_mx_age = c2.getColumnIndex(KEY_T2_max_age);
        int d_mn_age = c2.getColumnIndex(KEY_T2_min_age);
        int d_mx_ds = c2.getColumnIndex(KEY_T2_max_dosage);
        int d_mn_ds = c2.getColumnIndex(KEY_T2_min_dosage);
        int dis_n = c2.getColumnIndex(KEY_T2_disease_id);
        int is_vary = c2.getColumnIndex(KEY_T2_is_vary_weight);
        int dos_n = c2.getColumnIndex(KEY_T2_dosage_number);

        // retrieving the dosage list
        for (c2.moveToFirst(); !c2.isAfterLast(); c2.moveToNext()) {

            // Fields print in table order: dosage id, molecule id, disease id, max age, min age,
            // max dosage, min dosage, dosage number, vary flag; getInt returns 0 for a NULL
            // integer column.
            result = result + c2.getInt(d_id) + " " + c2.getInt(d_m_id) + " " + c2.getInt(dis_n) + " " + c2.getInt(d_mx_age) + " "
                    + c2.getInt(d_mn_age) + " " + c2.getString(d_mx_ds) + " " + c2.getString(d_mn_ds)
                    + " " + c2.getString(dos_n) + " " + c2.getString(is_vary) + "\n";

        }
        c2.close();

        // The disease header carries the row count, for example disease(Size:3): when three
        // diseases are stored.
        result = result + "disease";
        String[] columsdis = new String[] { KEY_T3_id, KEY_T3_disease_name };
        Cursor cur_d = ourDatabase.query(DATABASE_TABLE_disease, columsdis, null, null, null, null, null);
        int dis_id = cur_d.getColumnIndex(KEY_T3_id);
        int dis_name = cur_d.getColumnIndex(KEY_T3_disease_name);

        result = result + "(Size:" + cur_d.getCount() + "):\n";

        for (cur_d.moveToFirst(); !cur_d.isAfterLast(); cur_d.moveToNext()) {

            result = result + cur_d.getInt(dis_id) + " " + cur_d.getString(dis_name) + "\n";

        }
        cur_d.close();

        return result;
    }

    //Displays the Molecule list for dropdown menu
    public String[] get_molucule_list() {
        // Returns molecule names in the order the unordered query yields them, one slot per row;
        // an empty table gives an empty array.
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_name };
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        // Getting the intIndex of molecule table
        int m_Name = c_ml.getColumnIndex(KEY_T1_molecule_name);
        int i = 0, size = c_ml.getCount();

        String[] s = new String[size];

        for (c_ml.moveToFirst(); !c_ml.isAfterLast(); c_ml.moveToNext()) {
            s[i++] = c_ml.getString(m_Name);


        }
        c_ml.close();

        return s;

    }

    /**
     * Same scan as get_molucule_list but for the supplied text, so NULL entries come back as null
     * slots.
     */
    public String[] get_supplied_molucule_list() {
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_supplied};
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        // Getting the intIndex of molecule table
        int m_Supplied = c_ml.getColumnIndex(KEY_T1_molecule_supplied);
        int i = 0, size = c_ml.getCount();

        String[] s = new String[size];

        for (c_ml.moveToFirst(); !c_ml.isAfterLast(); c_ml.moveToNext()) {
            s[i++] = c_ml.getString(m_Supplied);


        }
        c_ml.close();

        return s;

    }
    //Displays the supplied
    public String get_supplied_byName(String name) {
        // Scans every molecule row in Java for an exact, case-sensitive name match and returns the
        // supplied text of the first match; with no match the result is the empty string. name
        // must be non-null because name.equals is called on it.
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_supplied,KEY_T1_molecule_name};
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        // Getting the intIndex of molecule table

        int m_Name = c_ml.getColumnIndex(KEY_T1_molecule_name);
        int m_Supplied = c_ml.getColumnIndex(KEY_T1_molecule_supplied);

        int i = 0, size = c_ml.getCount();

        String[] s = new String[size];
        String[] s2 = new String[size];
        String replay_supplied = "";

        for (c_ml.moveToFirst(); !c_ml.isAfterLast(); c_ml.moveToNext()) {
            s[i] = c_ml.getString(m_Name);
            s2[i] = c_ml.getString(m_Supplied);

            // A row whose stored name is NULL never matches, since equals(null) is false.
            if (name.equals(s[i])){

                replay_supplied = s2[i];

                break;}
            i++;
        }
        c_ml.close();

        return replay_supplied;

    }

    //Returns the comments of all molecules
    public String[] get_comments_molucule_list() {
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_comments };
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        // Getting the intIndex of molecule table
        int m_comments = c_ml.getColumnIndex(KEY_T1_molecule_comments);
        int i = 0, size = c_ml.getCount();

        String[] s = new String[size];

        for (c_ml.moveToFirst(); !c_ml.isAfterLast(); c_ml.moveToNext()) {
            s[i++] = c_ml.getString(m_comments);


        }
        c_ml.close();

        return s;

    }

    // Displays the comments
    public String get_comments_byName(String name) {
        // Same lookup as get_supplied_byName, returning the comments of the first row whose name
        // equals name exactly, or the empty string.
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_comments, KEY_T1_molecule_name};
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        // Getting the intIndex of molecule table

        int m_Name = c_ml.getColumnIndex(KEY_T1_molecule_name);
        int m_comments = c_ml.getColumnIndex(KEY_T1_molecule_comments);

        int i = 0, size = c_ml.getCount();

        String[] s = new String[size];
        String[] s2 = new String[size];
        String replay_comments = "";

        for (c_ml.moveToFirst(); !c_ml.isAfterLast(); c_ml.moveToNext()) {
            s[i] = c_ml.getString(m_Name);
            s2[i] = c_ml.getString(m_comments);

            if (name.equals(s[i])){

                replay_comments = s2[i];

                break;}
            i++;
        }
        c_ml.close();

        return replay_comments;

    }
    // Returns Total number of comments
    public int get_numberOfcomments() {
        // Counts every molecule row, including those whose comments are NULL.
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_comments};
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        int size = c_ml.getCount();
        c_ml.close();

        return size;

    }

    //Returns the dose text of the molecule with the given name
    public String get_dose_byName(String name) {
        // Same first-match scan, returning the dose text; a row inserted without dose text yields
        // null.
        String[] col_ml = new String[] { KEY_T1_ID, KEY_T1_molecule_dose, KEY_T1_molecule_name};
        Cursor c_ml = ourDatabase.query(DATABASE_TABLE_molucule_list, col_ml, null, null, null, null, null);
        // Getting the intIndex of molecule table

        int m_Name = c_ml.getColumnIndex(KEY_T1_molecule_name);
        int m_dose = c_ml.getColumnIndex(KEY_T1_molecule_dose);

        int i = 0, size = c_ml.getCount();

        String[] s = new String[size];
        String[] s2 = new String[size];
        String replay_dose = "";

        for (c_ml.moveToFirst(); !c_ml.isAfterLast(); c_ml.moveToNext()) {
            s[i] = c_ml.getString(m_Name);
            s2[i] = c_ml.getString(m_dose);

            if (name.equals(s[i])){

                replay_dose = s2[i];

                break;}
            i++;
        }
        c_ml.close();

        return replay_dose;

    }

    //Builds the suggested dosages of a molecule for the given age and weight
    public String getData(String ss, int new_age, float new_weight) {
        // Returns an HTML fragment listing each dosage row of the molecule named ss whose age
        // range contains new_age, numbered from 1 in disease id order and followed by the
        // molecule's comments; when no row matches it returns a fixed message instead.
        String result = "";
        String m_comment = "";
        String disName = "";
        String tempString = "";
        String unit = "";
        String dosage_weight = "";
        int ID = -1;
        int d_m_id;
        int d_mx_age;
        int d_mn_age;
        int d_mx_ds;
        int d_mn_ds;
        int dis_n;
        int dos_n;
        int is_vary;
        int i;
        Cursor c2,cc,cur_d;
        float multi;

        // Finds the molecule by exact name with a bound parameter; if several rows share the name
        // only the first id and comment are used, and if none match ID stays -1.
        String sql = "SELECT "+ KEY_T1_ID+","+ KEY_T1_molecule_comments+" FROM "+ DATABASE_TABLE_molucule_list +" WHERE " + KEY_T1_molecule_name + " = ?";

        Cursor cr1  = ourDatabase.rawQuery(sql, new String[] { ss });

        if (cr1.moveToFirst()){
            ID  = cr1.getInt(cr1.getColumnIndex(KEY_T1_ID));
            m_comment = cr1.getString(cr1.getColumnIndex(KEY_T1_molecule_comments));
        }
        cr1.close();

        String[] columsdis = new String[] { KEY_T3_id, KEY_T3_disease_name };
        cur_d = ourDatabase.query(DATABASE_TABLE_disease, columsdis, null, null, null, null, null);
        int dis_id = cur_d.getColumnIndex(KEY_T3_id);
        int dis_name = cur_d.getColumnIndex(KEY_T3_disease_name);
        cur_d.close();



        String[] columns2 = new String[] { KEY_T2_dosage_id, KEY_T2_molecule_id, KEY_T2_disease_id,
                KEY_T2_max_age, KEY_T2_min_age, KEY_T2_max_dosage, KEY_T2_min_dosage, KEY_T2_dosage_number,
                KEY_T2_is_vary_weight };
        // Loads every dosage row sorted by disease_id and filters by molecule and age in Java
        // below, so the output order follows disease id.
        c2 = ourDatabase.query(DATABASE_TABLE_dosage_list, columns2, null, null, null, null, KEY_T2_disease_id);
        // Getting the intIndex of dosage table
        int d_id = c2.getColumnIndex(KEY_T2_dosage_id);
        d_m_id = c2.getColumnIndex(KEY_T2_molecule_id);
        d_mx_age = c2.getColumnIndex(KEY_T2_max_age);
        d_mn_age = c2.getColumnIndex(KEY_T2_min_age);
        d_mx_ds = c2.getColumnIndex(KEY_T2_max_dosage);
        d_mn_ds = c2.getColumnIndex(KEY_T2_min_dosage);
        dis_n = c2.getColumnIndex(KEY_T2_disease_id);
        is_vary = c2.getColumnIndex(KEY_T2_is_vary_weight);
        dos_n = c2.getColumnIndex(KEY_T2_dosage_number);

        // i numbers the output lines and also serves as a flag: it is still 1 after the loop only
        // when no row matched.
        i = 1;

        for (c2.moveToFirst(); !c2.isAfterLast(); c2.moveToNext()) {
            // Both age bounds are inclusive: a row with min_age 2 and max_age 5 matches new_age 2,
            // 3, 4 and 5.
            if ((c2.getInt(d_m_id)==ID)&&(c2.getInt(d_mn_age)<=new_age)&&(new_age<=c2.getInt(d_mx_age))){

                multi = 1;
                // A vary flag of Y in either case scales both bounds by new_weight, so the stored
                // values act as per-weight amounts; any other flag keeps the factor at 1.
                if (c2.getString(is_vary).equalsIgnoreCase("Y")){
                    multi = new_weight;
                }

                disName = "";
                // Looks up this row's disease name by its integer id; an id with no disease row
                // leaves disName empty.
                cc =ourDatabase.rawQuery("SELECT "+KEY_T3_disease_name+" FROM "+ DATABASE_TABLE_disease + " WHERE "+KEY_T3_id+"="+c2.getInt(dis_n)+" ORDER BY "+KEY_T3_disease_name,null);

                if (cc.moveToFirst()) {
                    disName = cc.getString(cc.getColumnIndex(KEY_T3_disease_name));
                }
                cc.close();


                tempString = "";

                try {
                    // The unit is taken from the minimum's text first.
                    tempString = c2.getString(d_mn_ds);
                }
                catch (Exception ex)
                {
                    ex.getMessage();
                }

                unit = "";

                // the unit is made of the letters in the dosage text
                for (char c : tempString.toCharArray()) {
                    // Only ASCII letters count, so 2.5mg/kg yields mgkg and 0.5mg yields mg, while
                    // digits, dots, slashes and spaces are dropped.
                    if((c >= 'a' && c <= 'z')||(c >= 'A' && c <= 'Z')){
                        unit = unit + c;
                    }
                }

                // When the minimum holds no letters the maximum's letters are used, and when
                // neither does the unit falls back to mg.
                if (unit=="") {
                    tempString = c2.getString(d_mx_ds);
                    unit = "";
                    for (char c : tempString.toCharArray()) {
                        if((c >= 'a' && c <= 'z')||(c >= 'A' && c <= 'Z')){
                            unit = unit + c;
                        }
                    }
                }
                if (unit==""){
                    unit="mg";
                }


                dosage_weight="";

                // A minimum that reads as 0 shows the maximum alone. SQLite turns text into a
                // number from its leading digits, so "5mg" reads as 5, "0.5" as 0.5 and text with
                // no leading number reads as 0.
                if(c2.getFloat(d_mn_ds)==0){

                    // Example: a max of 10 with weight 2.5 and flag Y gives 25.0, printed 25; a
                    // max of 3 with weight 1.5 gives 4.5, printed 4.50 with the default locale's
                    // decimal mark.
                    float temp = c2.getFloat(d_mx_ds)*multi;

                    if (temp==Math.floor(temp)) {
                        dosage_weight = dosage_weight+ String.format("%.0f", temp);
                    }
                    else{
                        dosage_weight = dosage_weight+String.format("%.2f", temp);
                    }

                }
                else{
                    float temp1 = c2.getFloat(d_mn_ds)*multi;
                    float temp2 = c2.getFloat(d_mx_ds)*multi;

                    // Bounds print as whole numbers only when both are whole; otherwise both get
                    // two decimals, so min 1 and max 1.5 give 1.00-1.50 followed by the unit.
                    if ((temp1==Math.floor(temp1))&&(temp2==Math.floor(temp2))) {
                        dosage_weight = dosage_weight+ String.format("%.0f", temp1) + "-"+ String.format("%.0f", temp2);
                    }
                    else{
                        dosage_weight =dosage_weight+ String.format("%.2f", temp1) + "-"+ String.format("%.2f", temp2);
                    }

                }

                // Each entry reads as the number, a closing parenthesis, the disease name and the
                // dose with its unit in a bold green span.
                result = result + i + ")" + " " +  disName.toString() + " <b><font color=#54Ef45>" + dosage_weight + unit + "</font></b>";

                // The dosage number text, when not empty, follows the dose after a space.
                if (!c2.getString(dos_n).equals("")) {
                    result = result + " " +c2.getString(dos_n);
                }
                result = result + "<br><br>";

                i = i+1;
            }

        }
        c2.close();

        // The fixed message replaces result, which is still empty because no row matched.
        if (i == 1) {
            result = "<br><b>No paediatric dose is found for this age.</b>";
        } else {

            // Every opening parenthesis in the list starts a font tag and every closing one ends
            // it, so parenthesised text in disease names or dosage notes shows in another color;
            // the comments are appended after this step and keep their parentheses as they are.
            result = result.replace("(","(<font color=#515ba2>");
            result = result.replace(")","</font>)");

            result  = result + m_comment.toString();

        }

        return result;

    }



    // Use for inserting data from server
    public long InsertValueIN1_molucule_list(DataAbstruct_Event server_data){
        //code for insert data into table 1

        ContentValues values = new ContentValues();
        // Copies the server record's first five text fields into the molecule columns in order,
        // including supplied and dose, which createEntryTable_molucule_list leaves unset; an
        // existing id makes insert return -1.
        values.put(KEY_T1_ID, server_data.getTxt1());
        values.put(KEY_T1_molecule_name, server_data.getTxt2());
        values.put(KEY_T1_molecule_comments, server_data.getTxt3());
        values.put(KEY_T1_molecule_supplied, server_data.getTxt4());
        values.put(KEY_T1_molecule_dose, server_data.getTxt5());

        return ourDatabase.insert(DATABASE_TABLE_molucule_list, null, values);
    }
    // Use for inserting data from server

    public long InsertValueIN2__dosage_list(DataAbstruct_Event server_data){
        //Code for insert data into table 2
        ContentValues cv2 = new ContentValues();
        // Fields one to nine map in order onto dosage_id through is_vary_weight, the same column
        // order as the CREATE TABLE text, with max_age before min_age.
        cv2.put(KEY_T2_dosage_id, server_data.getTxt1());
        cv2.put(KEY_T2_molecule_id, server_data.getTxt2());
        cv2.put(KEY_T2_disease_id, server_data.getTxt3());
        cv2.put(KEY_T2_max_age, server_data.getTxt4());
        cv2.put(KEY_T2_min_age, server_data.getTxt5());
        cv2.put(KEY_T2_max_dosage, server_data.getTxt6());
        cv2.put(KEY_T2_min_dosage, server_data.getTxt7());
        cv2.put(KEY_T2_dosage_number, server_data.getTxt8());
        cv2.put(KEY_T2_is_vary_weight, server_data.getTxt9());

        return ourDatabase.insert(DATABASE_TABLE_dosage_list, null, cv2);
    }

    // Use for inserting data from server
    public long InsertValueIN3_disease(DataAbstruct_Event server_data){

        ContentValues cv3 = new ContentValues();
        // Field one becomes the disease id and field two its name; an existing id makes insert
        // return -1.
        cv3.put(KEY_T3_id, server_data.getTxt1());
        cv3.put(KEY_T3_disease_name, server_data.getTxt2());

        return ourDatabase.insert(DATABASE_TABLE_disease, null, cv3);

    }

    // Column names of the molecule, dosage and disease tables
    public static final String KEY_T1_ID = "id",
            KEY_T1_molecule_name = "molecule_name",
            KEY_T1_molecule_comments = "molecule_comments",
            KEY_T1_molecule_supplied = "molecule_supplied",
            KEY_T1_molecule_dose = "molecule_dose";

    /**
     * Dosage column names, which must match the dosage_list CREATE TABLE text in onCreate.
     */
    public static final String KEY_T2_dosage_id = "dosage_id",
            KEY_T2_molecule_id = "molecule_id",
            KEY_T2_disease_id = "disease_id",
            KEY_T2_max_age = "max_age",
            KEY_T2_min_age = "min_age",
            KEY_T2_max_dosage = "max_dosage",
            KEY_T2_min_dosage = "min_dosage",
            KEY_T2_dosage_number = "dosage_number",
            KEY_T2_is_vary_weight = "is_vary_weight";
    /**
     * KEY_T3_id and KEY_T1_ID both name a column called id, one in the disease table and one in
     * the molecule table.
     */
    public static final String KEY_T3_id = "id",
            KEY_T3_disease_name = "disease_name";


}
