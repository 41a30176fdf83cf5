/*
 * Worker that runs one search. run opens the language's index file to find where entries beginning
 * with the search word's first two characters start, then reads the dictionary file from there
 * with DictFile.getWords, keeping at most the first 40 matches. Failures do not end the run early;
 * they become DictElements whose word is the error text and whose refs are null, so they show up
 * as rows in the result list. The vector is always passed to viewDictSelectForm at the end, and
 * the flags inherited from DictThread mark the run.
 */
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * Class DictFactory does the search in a separate thread.
 * 
 */
public class DictFactory extends DictThread
{
    String language;
    String searchWord;
    Vector wordVector;
    
    public DictFactory(String language, Dict dict)
    {
        this.language = language;       
        midlet = dict; 
    }
    
    public void setLanguage(String language)
    {
        this.language = language;
    }
    
    public void setSearchWord(String searchWord)
    {
        this.searchWord = searchWord;
    }
    
    public void run()
    {
        appRun = true;
        int indexNum = -1;
        
        wordVector = new Vector(); 
        
        DictFile dictFile = new DictFile();
        
        try
        {
            // open the stream to the index
            StreamConnection connection = (StreamConnection) Connector.open("file://" + language + ".idx");
            DataInputStream indexStream  = connection.openDataInputStream();

            // Stays -1 if opening or reading the index fails, or if the slot for the two
            // characters lies past the end of the index file.
            indexNum = dictFile.getIndexOf(indexStream, searchWord);
        }
        catch (Exception e)
        {
            wordVector.addElement(new DictElement(e.toString(), null));
        }
        
        try
        {
            int from = 0;
            // from 0 and count 40 select matches 0 to 39; getWords would treat a count of 0 or
            // less as unlimited.
            int count = 40;
            
            // open the stream to the dictionary
            StreamConnection connection = (StreamConnection) Connector.open("file://" + language + ".db");
            DataInputStream dictStream  = connection.openDataInputStream();
            
            if (indexNum >= 0)
            {
                // search the given word 
                wordVector = dictFile.getWords(dictStream, indexNum, searchWord, from, count);
            }
            else
            {
                // no index found
                wordVector.addElement(new DictElement("Index Error", null));
            }
        }
        catch (Exception e)
        {
            wordVector.addElement(new DictElement(e.toString(), null));
        }        
        midlet.viewDictSelectForm(wordVector);        
        
        appRun = false;
        appStart = false;
    }
}
