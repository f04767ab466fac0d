/*
 * Holds a fixed vaccination schedule as three parallel tables that share one vaccine index from 0
 * to 17. VaccineName gives the display name, VaccineName_titles gives the row labels for that
 * vaccine, and VaccineName_titlesValue gives the matching values. A screen shows vaccine i by
 * pairing titles[i][k] with titlesValue[i][k] for every k, so each label row and its value row
 * must keep the same length and order. The getters hand out the arrays themselves, and the setters
 * swap whole arrays; after a swap, the indexed getters read the new ones.
 */
package axiz.sanofi.mdose.datas;

public class Vaccination_values {
	
	/**
	 * The order here sets the index used by both two-dimensional tables. Inserting or removing a
	 * name without doing the same in VaccineName_titles and VaccineName_titlesValue shifts every
	 * later vaccine onto the wrong schedule.
	 */
	String[] VaccineName = { "BCG Vaccine ( Tuberculosis)",
			"OPV Vaccine ( Poliomyelitis)",
			"Hepatitis B Vaccine",
			"DPT Vaccine ( Diptheria Pertussis Tetanus)",
			"Hib Vaccine ( Haemophillus.Influenzae Type-B)",
			"MMR ( Mumps, Measles, Rubella)",
			"MR Vaccine (Measles, Rubella)",
			"Measles Vaccine",
			"Pneumococcal Vaccine ( Pneumonia)",
			"Flu Vaccine ( Influenza)",
			"Meningococcal Vaccine ( Meningitis)",
			"Hepatitis A Vaccine",
			"Typhoid Vaccine",
			"Cholera Vaccine",
			"Varicella Vaccine ( Chicken Pox)",
			"Rota Virus Vaccine",
			"Tetanus Vaccine",
			"Human Papilloma Virus Vaccine" };
	
			/**
			 * Rows run from 3 to 9 labels because each vaccine has a different number of doses and
			 * boosters. Rows 8 to 12 and row 16 start with an extra brand column, which pushes
			 * "Route" and every later label one place right, so code must not assume "Route" sits
			 * at column 0.
			 */
			String[][] VaccineName_titles = {
					{ "Route", "Number of doses without booster","1st dose" },
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose","3nd Dose"},
					
					{ "Route", "Number of doses without booster","1st dose","2nd Dose","3nd Dose","1st Booster"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose","3nd Dose","1st Booster","2st Booster"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose","3nd Dose","1st Booster"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose"},
					
					{ "Sanofi brand","Route", "Number of doses without booster","Starting","1st dose","2nd Dose","3nd Dose","1st Booster"},
					
					{ "Sanofi brand","Route", "Number of doses without booster","Starting","1st dose"},
					
					{ "Sanofi brand","Route", "Number of doses without booster","Starting","1st dose"},
					
					{ "Sanofi brand","Route", "Number of doses without booster","Starting","1st dose","2nd Dose"},
					
					{ "Sanofi brand","Route", "Number of doses without booster","Starting","1st dose"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose"},
					
					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose"},

					{ "Sanofi brand","Route", "Number of doses without booster","Starting","1st dose","2nd Dose","3nd Dose","1st Booster","2st Booster"},

					{ "Route", "Number of doses without booster","Starting","1st dose","2nd Dose","3nd Dose"}
			};
			
			/**
			 * Each row mirrors its label row cell for cell. For index 0, "Route" pairs with "IM",
			 * "Number of doses without booster" with "1" and "1st dose" with "At birth". Some
			 * cells contain an embedded \n, so a display that keeps line breaks shows them on two
			 * lines.
			 */
			String[][] VaccineName_titlesValue = {
					{ "IM","1","At birth"},
					{ "Oral","3","Starting Age for Vaccination: 6 week","at 6 week of age or any time after that","4 week after 1st dose","4 week after 2rd dose"},
					{ "IM","3","At birth","6 week to 10 week after 1st dose","6 month to 18 month after 2nd dose","5 years ( Optional)"},
					{ "IM","3","Starting Age for Vaccination:  6 week","At 6 week or any time after that","4 week after 1st dose","4 week after 2nd dose","18 month","5 years"},
					{ "IM","3","Starting Age for Vaccination:  6 week","At 6 week of age or any time after that ","4 week after 1st dose","4 week after 2nd dose","18 month( But it should be completed within 18 month of age)"},
					{ "IM/SC","2","Starting Age for Vaccination: 9 month","At 9 month or any time after that","3 month after 1st dose"},
					{ "IM","1","Starting Age for Vaccination: 9 month","At 9 month or any time after that"},
					{ "IM","1","Starting Age for Vaccination: 15 month","At 15 month or any time after that"},
					{ "Pneumo 23","IM","3","Starting Age for Vaccination: 6 week","At 6 weeks of age or any time after that","4 week after 1st dose","4 week after 2nd dose","15 months"},   										
					{ "Vaxigrip"," IM/SC","Yearly Vaccination needed before flu season starts\nNo specific Doses","Starting Age for Vaccination: 6 month","At 6 month of age or any time after that"},
					{ "Meningococcal A+C","SC","3 yearly vaccination\nNo specific no of doses","Starting Age for Vaccination: 2 years","At 2 years or any time after that"},
					{ "Avaxim","IM","2","Starting Age for Vaccination: 1 year","At 1 year of age or any time after that","(18-24) months after 1st dose"},
					{ "Typhim","IM","2","(2-3) yearly vaccination\nNo specific no of doses","At 2 years or any time after that"},
					{ "IM","2","Starting Age for Vaccination: 1 year","At 1 year or any time after that","2 weeks after 1st dose"},
					{ "SC","2","Starting Age for Vaccination: 1 year","At 1 year or any time after that","3 years after 1st dose"},
					{ "Oral","2","Starting Age for Vaccination: 6 week","At 6 week of age or any time after that","4 week after 1st dose ( but the doses should be completed within 6 months of age)"},
					{ "Tetavex","IM","5","Starting Dose for vaccination: 15 years","At 15 years or any time after that","1 month after 1st dose","6 month after 2nd dose","1 year after 3rd dose","1 year after 1st booster dose"},
					{ "IM","1","Starting Dose for Vaccination: 9 years","At 9 years or anytime after that","1 month after 1st dose","6 month after 2nd  dose"}
			};

	
	/**
	 * Returns the array itself rather than a copy, so writing into it changes the names that every
	 * later caller sees.
	 */
	public String[] getVaccineName() {
		return VaccineName;
	}

	/**
	 * Replaces only the name list and leaves both tables alone, so a new array must keep the same
	 * order and count to stay aligned with them.
	 */
	public void setVaccineName(String vaccineName[]) {
		VaccineName = vaccineName;
	}

	public String[][] getVaccineName_titles() {
		return VaccineName_titles;
	}

	public void setVaccineName_titles(String[][] vaccineName_titles) {
		VaccineName_titles = vaccineName_titles;
	}
	
	public String[][] getVaccineName_titlesValue() {
		return VaccineName_titlesValue;
	}

	public void setVaccineName_titlesValue(String[][] vaccineName_titlesValue) {
		VaccineName_titlesValue = vaccineName_titlesValue;
	}

	/**
	 * Returns the label row for one vaccine. An index below 0, or at or above the table length (18
	 * as built), throws ArrayIndexOutOfBoundsException.
	 */
	public String[] getVaccineName_titles(int index) {
		return VaccineName_titles[index];
	}
	
	/**
	 * Same index and bounds as getVaccineName_titles(int); it returns the value row whose cells
	 * line up with that label row.
	 */
	public String[] getVaccineName_titlesValue(int index) {
		return VaccineName_titlesValue[index];
	}
}
