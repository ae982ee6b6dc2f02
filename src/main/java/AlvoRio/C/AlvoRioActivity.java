/*
 * Looks up a city name from one of three inputs and opens the CityName screen with it. The inputs
 * are a mobile prefix built from Spinner5 and the Mobile field, the start of the text in
 * MelliCode, or a plate code chosen in spinner1. Each path calls a helper that creates a
 * MyDatabase, queries it for a Cursor and writes the CityName column into textView5. The click
 * handler then reads textView5 and passes its text as the "VALUE" extra, so the helper must run
 * before the Intent is built. The one exception is a MelliCode input starting with "21", which
 * sends a fixed label without a lookup.
 */
package AlvoRio.C;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity registers itself only as btnMobile's listener, so the onClick method below handles
 * the mobile lookup alone. The other buttons get anonymous listeners in onCreate.
 */
public class AlvoRioActivity extends Activity  implements View.OnClickListener {
   
	EditText editText1 ;
    Button btnMobile;
	SQLiteDatabase db;
	/**
	 * Replaced by a new MyDatabase before every query, both in the MelliCode click handler and in
	 * each lookup helper, so no instance is kept between clicks.
	 */
	private MyDatabase db1;
	Spinner spinner7 ;
	Spinner spinner8 ;
	Spinner spinner6 ;
	TextView textView5 ;
	TextView textView6 ;
	TextView textView7 ;
	TextView textView1 ;
	
	EditText MelliCode ;
	EditText Mobile ;
	Button btnMelliCode;
	Button btnPelak;
	Spinner spinner1 ;
	Spinner Spinner5;
	 Button aboutus;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);

	// The layout must be set before the findViewById calls below, because they look up views
	// inside it.
	setContentView(R.layout.main);	
	Mobile = (EditText) findViewById(R.id.Mobile);
	MelliCode =(EditText) findViewById(R.id.melliCode);	
	textView6 = (TextView)findViewById(R.id.textView6);
	textView7 = (TextView)findViewById(R.id.textView7);
	textView1 = (TextView)findViewById(R.id.textView1);
	
	  //customize fonts
	  Typeface  Fonts=Typeface.createFromAsset(getAssets(), "fonts/BTitrBd.ttf");
	  // The same asset font goes on the three labels and both text fields. The spinners get it
	  // later, once per selection.
	  textView6.setTypeface(Fonts);
	  textView7.setTypeface(Fonts);
	  textView1.setTypeface(Fonts);
	  MelliCode.setTypeface(Fonts);
	  Mobile.setTypeface(Fonts);
	  
	 
		//event for button mobile number
		btnMobile=(Button)findViewById(R.id.btnMobile);
		
		//AboutUs
		aboutus=(Button)findViewById(R.id.button1);
	    btnMobile.setOnClickListener(this);
	    btnMelliCode=(Button)findViewById(R.id.btnMelliCode);   
	      //single digits for the mobile spinner
	    	   Spinner5 = (Spinner)findViewById(R.id.spinner5); 
	    	   // Starts the aboutUS activity by explicit class name within this package.
	    	   aboutus.setOnClickListener(new View.OnClickListener() {

	   			@Override
	   			public void onClick(View v) {
	   				Intent i = new Intent();
	   				i.setClassName("AlvoRio.C", "AlvoRio.C.aboutUS");
	   				startActivity(i);
	   				
	   			}
	   		});
	    	   
	    	   ArrayAdapter<String>spinnerAdapter5 = new ArrayAdapter<String>(this,
		    			android.R.layout.simple_spinner_item, android.R.id.text1);
		    	spinnerAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    	Spinner5.setAdapter(spinnerAdapter5);
		    	 
	    	     // The blank first entry comes before the digits 0 to 9, so a fresh spinner shows
	    	     // no digit. onClick checks for it before any lookup.
	    	     spinnerAdapter5.add("");
	    	     spinnerAdapter5.add("0");
		    	  spinnerAdapter5.add("1");
		    	  spinnerAdapter5.add("2");
		      	  spinnerAdapter5.add("3");
		    	  spinnerAdapter5.add("4");
		    	  spinnerAdapter5.add("5");
		      	  spinnerAdapter5.add("6");
		    	  spinnerAdapter5.add("7");
		    	  spinnerAdapter5.add("8");
		      	  spinnerAdapter5.add("9");
		    	
		    	spinnerAdapter5.notifyDataSetChanged();
		    	
		    	//spinner OnItemSelectedListener
		    	Spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		    	    // Child 0 of the spinner is the view showing the current choice. On every
		    	    // selection it is restyled black, size 25 and bold, with the font loaded from
		    	    // assets again each time.
		    	    @Override
		    	    public void onItemSelected(AdapterView<?> parent, View view, int pos,
		    	            long id) {
		    	    	 ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
		                 ((TextView) parent.getChildAt(0)).setTextSize(25);
		                
		                 Typeface Fonts=Typeface.createFromAsset(getAssets(), "fonts/BTitrBd.ttf");
						
		                 ((TextView) parent.getChildAt(0)).setTypeface(Fonts,Typeface.BOLD);
		            
		    	    }

		    	    @Override
		    	    public void onNothingSelected(AdapterView<?> parent) {
		    	    }
		    	});
		    	  
		  //plate codes for the plate spinner
			   spinner1 = (Spinner)findViewById(R.id.spinner1); 
				   ArrayAdapter<String>spinnerAdapter4 = new ArrayAdapter<String>(this,
			    			android.R.layout.simple_spinner_item, android.R.id.text1);
			    	spinnerAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			    	spinner1.setAdapter(spinnerAdapter4);
			    	 
			    	     // Codes run 11 to 19, then 22 to 99 with none ending in 0, giving 80
			    	     // entries. 21 is not offered.
			    	     spinnerAdapter4.add("11");
					     spinnerAdapter4.add("12");
					      spinnerAdapter4.add("13");
					      spinnerAdapter4.add("14");
					      spinnerAdapter4.add("15");
					      spinnerAdapter4.add("16");
					      spinnerAdapter4.add("17");
					      spinnerAdapter4.add("18");
					      spinnerAdapter4.add("19");
					      
					    
					      spinnerAdapter4.add("22");
					      spinnerAdapter4.add("23");
					      spinnerAdapter4.add("24");
					      spinnerAdapter4.add("25");
					      spinnerAdapter4.add("26");
					      spinnerAdapter4.add("27");
					      spinnerAdapter4.add("28");
					      spinnerAdapter4.add("29");
					     
					     
					      spinnerAdapter4.add("31");
					      spinnerAdapter4.add("32");
					      spinnerAdapter4.add("33");
					      spinnerAdapter4.add("34");
					      spinnerAdapter4.add("35");
					      spinnerAdapter4.add("36");
					      spinnerAdapter4.add("37");
					      spinnerAdapter4.add("38");
					      spinnerAdapter4.add("39");
					      
					     
					      spinnerAdapter4.add("41");
					      spinnerAdapter4.add("42");
					      spinnerAdapter4.add("43");
					      spinnerAdapter4.add("44");
					      spinnerAdapter4.add("45");
					      spinnerAdapter4.add("46");
					      spinnerAdapter4.add("47");
					      spinnerAdapter4.add("48");
					      spinnerAdapter4.add("49");
					     
					      
					      spinnerAdapter4.add("51");
					      spinnerAdapter4.add("52");
					      spinnerAdapter4.add("53");  
					      spinnerAdapter4.add("54");
					      spinnerAdapter4.add("55");
					      spinnerAdapter4.add("56");
					      spinnerAdapter4.add("57");
					      spinnerAdapter4.add("58");
					      spinnerAdapter4.add("59");
					     
					      spinnerAdapter4.add("61");
					      spinnerAdapter4.add("62");
					      spinnerAdapter4.add("63");
					      spinnerAdapter4.add("64");
					      spinnerAdapter4.add("65");
					      spinnerAdapter4.add("66");
					      spinnerAdapter4.add("67");
					      spinnerAdapter4.add("68");
					      spinnerAdapter4.add("69");
					    
					      
					      spinnerAdapter4.add("71");
					      spinnerAdapter4.add("72");
					      spinnerAdapter4.add("73");
					      spinnerAdapter4.add("74");
					      spinnerAdapter4.add("75");
					      spinnerAdapter4.add("76");
					      spinnerAdapter4.add("77");
					      spinnerAdapter4.add("78");
					      spinnerAdapter4.add("79");
					      
					      spinnerAdapter4.add("81");
					      spinnerAdapter4.add("82");
					      spinnerAdapter4.add("83");
					      spinnerAdapter4.add("84");
					      spinnerAdapter4.add("85");
					      spinnerAdapter4.add("86");
					      spinnerAdapter4.add("87");
					      spinnerAdapter4.add("88");
					      spinnerAdapter4.add("89");
			              
					      
					      spinnerAdapter4.add("91");
					      spinnerAdapter4.add("92");
					      spinnerAdapter4.add("93");
					      spinnerAdapter4.add("94");
					      spinnerAdapter4.add("95");
					      spinnerAdapter4.add("96");
					      spinnerAdapter4.add("97");
					      spinnerAdapter4.add("98");
					      spinnerAdapter4.add("99");
					      
			    	spinnerAdapter4.notifyDataSetChanged();
			  //spinner OnItemSelectedListener
			  spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			    	    // Same restyling as the digit spinner, but at text size 30.
			    	    @Override
			    	    public void onItemSelected(AdapterView<?> parent, View view, int pos,
			    	            long id) {
			    	    	 ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
			                 ((TextView) parent.getChildAt(0)).setTextSize(30);
			                
			                  Typeface Fonts=Typeface.createFromAsset(getAssets(), "fonts/BTitrBd.ttf");
								
			                 ((TextView) parent.getChildAt(0)).setTypeface(Fonts,Typeface.BOLD);
			            
			    	    }

			    	    @Override
			    	    public void onNothingSelected(AdapterView<?> parent) {
			    	    }
			    	});
			//melleCode  button
			   btnMelliCode.setOnClickListener(new View.OnClickListener() {
				
					@Override
					public void onClick(View v) {
						Intent i ;
						String firstTwo ="";
						
						try
						  {
							// Input shorter than two characters throws here, and the empty catch
							// leaves firstTwo as "", which sends the click down the database path.
							firstTwo = MelliCode.getText().toString().substring(0, 2);
						
						  }catch (Exception e) {}
							
						try{	
						// A code beginning with "21" skips the database and sends a fixed label as
						// VALUE. For example, "2112345" gives firstTwo "21".
						if(firstTwo.equals("21"))
						{
							 i = new Intent();
							i.setClassName("AlvoRio.C", "AlvoRio.C.CityName");
							String str ="توابع تهران";
							i.putExtra("VALUE", str);
							startActivity(i);
						}else
						  {	  
						db1 = new MyDatabase(AlvoRioActivity.this);
						String prefix = null;
						// Empty input and one- or two-character input both reach this branch.
						// Empty input gets this toast; shorter than three characters throws at
						// substring below and gets the other toast.
						if (MelliCode.getText().toString().equals(""))
						{
						
							Toast.makeText(AlvoRioActivity.this, " پیش شماره مورد نظر خود را وارد کنید.",Toast.LENGTH_LONG).show();
						
						}else
						{
							try
							  {
								// The first three characters form the prefix, for example
								// "0451234567" gives "045".
								prefix = MelliCode.getText().toString().substring(0, 3);
							
							  }catch (Exception e) {
							Toast.makeText(AlvoRioActivity.this, "لطفا در ورود اطلاعات دقت نمایید.",Toast.LENGTH_LONG).show();
							return;
							  }
						    // ChkMelli gates the lookup, so useCursormellicode runs only for a
						    // prefix the database reports as present.
						    if(!db1.ChkMelli(prefix))
						    {
						    	Toast.makeText(AlvoRioActivity.this, "این پیش شماره  موجود نمی باشد.",Toast.LENGTH_LONG).show();
						    }else
						    {
						    	
								// useCursormellicode writes the city name into textView5, which
								// the next lines read as the VALUE extra.
								useCursormellicode();
								i = new Intent();
								i.setClassName("AlvoRio.C", "AlvoRio.C.CityName");
								String str =textView5.getText().toString();
								i.putExtra("VALUE", str);
								startActivity(i);
						    }
							
						}
						  }
					    }catch(Exception e) {textView5.append(e.getMessage());}
						
					}
				});
			   btnPelak=(Button)findViewById(R.id.btnPelak);
			   btnPelak.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						 Intent i ;
						try
						{
						
							// useCursorPelak fills textView5 from the selected plate code before
							// textView5 is read below; when it fails, no screen is opened.
							if (!useCursorPelak()) return;
							 i = new Intent();
							i.setClassName("AlvoRio.C", "AlvoRio.C.CityName");
							String str =textView5.getText().toString();
							i.putExtra("VALUE", str);
							startActivity(i);
							
						}catch(Exception e) {textView5.append(e.getMessage());}
						
					}
				});
	    
		// textView5 is looked up last. The handlers above read it only when clicked, which happens
		// after onCreate returns.
		textView5 = (TextView)findViewById(R.id.textView5);
}
	/**
	 * Re-reads the three-character prefix, queries getMellicode and copies the CityName column of
	 * the cursor's current row into textView5. Any exception here goes to the click handler's
	 * outer catch, which appends the message to textView5 and opens nothing.
	 */
	private void useCursormellicode() {
		
		db1 = new MyDatabase(this);
		String prefix = null;
		
		try
		{
			// The caller has already taken the same three-character prefix from MelliCode, so in
			// that flow this substring succeeds.
			prefix = MelliCode.getText().toString().substring(0, 3);
		}catch (Exception e) {Toast.makeText(this, "این پیش شماره در جدول موجود نمی باشد.",Toast.LENGTH_LONG).show();}
		   
	     
		Cursor mellicode =db1.getMellicode(prefix);
	    // The column is found by name, so the cursor must contain a CityName column.
	    // Cursor.getString also needs the cursor positioned on a row.
	    int namecol = mellicode.getColumnIndex("CityName");
	    textView5.setText(mellicode.getString(namecol));
	    mellicode.close();
	}
	/**
	 * Returns true once textView5 holds the city for the chosen plate code. Any exception, such as
	 * a cursor with no current row, is shown as a toast and yields false. The btnPelak handler
	 * uses false to skip opening CityName.
	 */
	private boolean useCursorPelak()
	{
		try{
		 db1 = new MyDatabase(this);
		 // The selected adapter string, for example "45", is passed unchanged to getPelak.
		 String pe =spinner1.getSelectedItem().toString() ;
		  Cursor Cp=db1.getPelak(pe);
			int namecol = Cp.getColumnIndex("CityName");
		    textView5.setText(Cp.getString(namecol));
		    Cp.close();
		    return true;
	}catch (Exception e) {
		
		Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		return false;
	}
	 }
	/**
	 * A blank digit selection shows a toast asking for a choice. Otherwise CityName opens only
	 * when usecursormobile returns true, after it has filled textView5.
	 */
	@Override
	public void onClick(View v) {
		try
		{
			
			if (Spinner5.getSelectedItem().toString()=="") 
			{
				Toast.makeText(this, "لطفا از لیست عددی را انتخاب نمایید!",Toast.LENGTH_LONG).show();
			}else if (usecursormobile())
			{
				Intent i = new Intent();
				i.setClassName("AlvoRio.C", "AlvoRio.C.CityName");
				String str =textView5.getText().toString();
				i.putExtra("VALUE", str);
				startActivity(i);
			}
				
		}catch (Exception e) {
			
			// usecursormobile catches its own exceptions, so this toast covers failures around it,
			// such as building the Intent or starting the activity.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
}
	/**
	 * Builds the lookup key from Spinner5 and Mobile and checks it with ChkMobile. It then writes
	 * the CityName column from getMobile's cursor into textView5. It returns false after a toast
	 * on any exception.
	 */
	private boolean usecursormobile()
	{
		try{
		db1 = new MyDatabase(this);
		
		String key =Spinner5.getSelectedItem().toString() ;
		 String typedDigits = "";
		 try
		 {
              // Only the first three typed characters are used; the rest of the number is ignored.
              typedDigits =Mobile.getText().toString().substring(0, 3) ;
		 }    catch (Exception e) {  }
		 
		    // The key is "91", then the chosen digit, then the first three typed characters: digit
		    // "2" and "1234567" give "912123". With fewer than three typed characters typedDigits stays ""
		    // and the key is just "912".
		    key="91"+key+typedDigits;
	    
		    // fall back to the prefix without the typed digits when the full one is unknown
		    if(!db1.ChkMobile(key))
		    {
		    	// For example, with digit "2" and typed "1234567", if "912123" is unknown the
		    	// lookup uses "912". This shorter key is queried without its own ChkMobile check.
		    	key="91"+Spinner5.getSelectedItem().toString();
		    }
		    // getMobile's cursor must sit on a row for getString. If it does not, the exception
		    // lands in this method's catch and the method returns false.
		    Cursor Cp=db1.getMobile(key);
			int namecol = Cp.getColumnIndex("CityName");
		    textView5.setText(Cp.getString(namecol));
		    Cp.close();
		    return true;
	}catch (Exception e) {
		
		Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		return false;
	}
	 }
	
}
