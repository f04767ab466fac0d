/*
 * Holds up to nine text values, read and written through getter and setter pairs. Each constructor
 * fills the first N fields in order and leaves the rest null, so after a shorter constructor the
 * higher getters return null until their setters are called.
 */
package axiz.sanofi.mdose.datas;

public class DataAbstruct_Event{
	
	/**
	 * The slots have no fixed meaning here; EmrList2_2str_1img_Adapter uses Txt1 as the row label
	 * and Txt2 as the second line.
	 */
	private String Txt1,Txt2,Txt3,Txt4,Txt5,Txt6,Txt7,Txt8,Txt9;
	
	public DataAbstruct_Event(String Txt1,String Txt2,String Txt3,String Txt4,String Txt5,String Txt6,String Txt7,String Txt8,String Txt9)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
		this.Txt3=Txt3;
		this.Txt4=Txt4;
		this.Txt5=Txt5;
		this.Txt6=Txt6;
		this.Txt7=Txt7;
		this.Txt8=Txt8;
		this.Txt9=Txt9;
	}
	/**
	 * There is no seven-argument form, so setting Txt7 without Txt8 takes a shorter constructor
	 * plus setTxt7.
	 */
	public DataAbstruct_Event(String Txt1,String Txt2,String Txt3,String Txt4,String Txt5,String Txt6,String Txt7,String Txt8)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
		this.Txt3=Txt3;
		this.Txt4=Txt4;
		this.Txt5=Txt5;
		this.Txt6=Txt6;
		this.Txt7=Txt7;
		this.Txt8=Txt8;
	}
	
	public DataAbstruct_Event(String Txt1,String Txt2,String Txt3,String Txt4,String Txt5,String Txt6)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
		this.Txt3=Txt3;
		this.Txt4=Txt4;
		this.Txt5=Txt5;
		this.Txt6=Txt6;
	}
	
	public DataAbstruct_Event(String Txt1,String Txt2,String Txt3,String Txt4,String Txt5)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
		this.Txt3=Txt3;
		this.Txt4=Txt4;
		this.Txt5=Txt5;
	}
	
	public DataAbstruct_Event(String Txt1,String Txt2,String Txt3,String Txt4)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
		this.Txt3=Txt3;
		this.Txt4=Txt4;
	}
	
	public DataAbstruct_Event(String Txt1,String Txt2,String Txt3)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
		this.Txt3=Txt3;
	}
		
	public DataAbstruct_Event(String Txt1,String Txt2)
	{
		this.Txt1=Txt1;
		this.Txt2=Txt2;
	}
	
	/**
	 * Only Txt1 is set here and Txt2 stays null.
	 */
	public DataAbstruct_Event(String Txt1)
	{
		this.Txt1=Txt1;
	}
	
	/**
	 * The adapter calls length() and equals() on this value, so rows passed to it need a non-null
	 * Txt1.
	 */
	public String getTxt1() {
		return Txt1;
	}
	public void setTxt1(String txt1) {
		Txt1 = txt1;
	}
	public String getTxt2() {
		return Txt2;
	}
	public void setTxt2(String txt2) {
		Txt2 = txt2;
	}

	public String getTxt3() {
		return Txt3;
	}

	public void setTxt3(String txt3) {
		Txt3 = txt3;
	}

	public String getTxt4() {
		return Txt4;
	}

	public void setTxt4(String txt4) {
		Txt4 = txt4;
	}

	public String getTxt5() {
		return Txt5;
	}

	public void setTxt5(String txt5) {
		Txt5 = txt5;
	}

	public String getTxt6() {
		return Txt6;
	}

	public void setTxt6(String txt6) {
		Txt6 = txt6;
	}
	
	public String getTxt7() {
		return Txt7;
	}
	
	public void setTxt7(String txt7) {
		Txt7 = txt7;
	}

	public String getTxt8() {
		return Txt8;
	}
	
	public void setTxt8(String txt8) {
		Txt8 = txt8;
	}

	public String getTxt9() {
		return Txt9;
	}
	
	public void setTxt9(String txt9) {
		Txt9 = txt9;
	}

	
}
