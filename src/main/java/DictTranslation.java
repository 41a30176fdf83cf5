/*
 * Looks up a dictionary entry's translation in the other language's database file and passes it to
 * the midlet for display. The constructor swaps the source language for the target one, and the
 * entry's reference list drives the lookups. run reads each reference from a fresh file
 * connection, joins the results with commas, and then shows either a result form or a
 * notification.
 */
import java.io.DataInputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public class DictTranslation extends DictThread{

	String language;
	DictElement element;
	Dict midlet;
	
	public DictTranslation(String  language, DictElement element,Dict midlet) {
		if (language.equals("Deutsch")) this.language="English"; 
		if (language.equals("English")) this.language="Deutsch"; 
		this.element=element;
		this.midlet=midlet;
	}
	
	public void run(){
	  try{
		appRun=true;
		String translation = new String();
		DictFile dictFile=new DictFile();
		// Holds the previous reference so that repeated consecutive references are read only once;
		// refs {4,4,7} cause two reads.
		int letzterRef=-1;
	    if ((element.word!=null) && (element.refs.length>0)){
	      for (int i=0; i<element.refs.length;i++){
	    	if (element.refs[i]>=0){
	    	  if (element.refs[i]!=letzterRef){
	    		// A new connection to the target-language file is opened for each lookup and
	    		// closed after reading.
	    		StreamConnection fc = (StreamConnection)Connector.open("file://"+language+".db");
	    		DataInputStream dis = fc.openDataInputStream();
			    // A separator is added for every index after the first.
			    if (i>0) translation+=", ";
			    translation+=dictFile.getTranslation(dis,element.refs[i]);
			    dis.close();
			    fc.close();
    		  }
        	  letzterRef=element.refs[i];
	    	}
	      }
	      state=3;
	      midlet.viewDictResultForm(element.word,translation);
        }else{
          state=4;
          midlet.viewDictNotificationForm("there is no translation for \""+element.word+"\". Please send a Report to the Author author@mail.example"); 
        }
	    appRun=false;
	    appStart=false;
	    state=5;
	  }catch(Exception e){
		midlet.viewDictNotificationForm(e.toString());
	  }
	}
}
