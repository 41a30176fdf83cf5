/*
 * Reads a dictionary stored in two files. The index is a fixed table of 3-byte offsets with the
 * most significant byte first, one slot per pair of leading characters; getIndexOf picks the slot
 * and getIndex assembles the number. The database holds entries made of a zero-terminated word
 * followed by 3-byte refs, with ':' between entries; getWords scans it from the indexed offset and
 * collects prefix matches together with their refs. getTranslation reads a zero-terminated text at
 * a given position.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Class DictFile contains the functions to search words in the database.
 * It steps by step produces the word from every byte read and adds
 * the refs to the appropriate vector. All words found and their refs will
 * be forwarded to the Dictfactory class.
 * 
 */
public class DictFile
{
    /**
     * Number of bytes requested per read of the database stream in getWords.
     */
    int bufferSize = 4096;
    
    /**
     * Reads the zero-terminated translation at a given position.
     */
    public String getTranslation(InputStream inputStream, int position)
    {
        String translation = new String();
        
        // read the entry
        try
        {
            // The position is counted from the stream's current point.
            inputStream.skip(position);

            ByteArrayOutputStream nextStop = new ByteArrayOutputStream();
            int nextByte;
            // Stops at the zero terminator and also at end of stream, where read returns -1.
            while ((nextByte = inputStream.read()) > 0)
            {
                nextStop.write(nextByte);
            }
            
            // produce the translation
            translation = new String(nextStop.toByteArray());
            
        }
        catch(Exception e)
        {
            // Any failure yields this fixed text instead of an exception.
            translation = "readError";
        }
        
        return translation;
    }    
    
    /**
     * Go through the database to search the requested word.
     * 
     * return Vector
     */
    public Vector getWords(InputStream dictStream, int indexNum, String searchWord, int from, int count)
    {
        // to avoid error
        if (count <= 0)
        {
            // Unlimited window, chosen so that from + count comes to Integer.MAX_VALUE - 1 and
            // cannot overflow in the range checks.
            count = Integer.MAX_VALUE - from - 1;
        }
        
        char currentChar;
        byte[] buffer = new byte[bufferSize];
        Vector wordVector = new Vector(); 
        boolean found;
        int wordPos;
        StringBuffer word;
        int index = 0;
        int charPos;
        boolean lastchar = false;
        int k, readQuantity;
        int searchWordLength = searchWord.length();
        boolean readWord;
        boolean matchFound;
        byte refByte1, refByte2, refByte3;
        
        // for performance reasons
        char firstChar = (char)255;
        char secondChar = (char)255;
        
        // Up to 20 refs are kept per entry; slots left at -1 mark unused positions.
        byte matchFoundMax = 20;
        int refCount, lastRef;
        int[] refArray;
        if (searchWordLength > 0)
        {
            firstChar = searchWord.charAt(0);
        }
        if (searchWordLength > 1)
        {
            secondChar = searchWord.charAt(1);
        }
        
        try
        {
            // Reset readWord
            // read the dictionary from the indexed position
            dictStream.skip(indexNum); 
            charPos = 0;
            wordPos = 0;
            readWord = true;
            found = true;
            word = new StringBuffer();
            matchFound = false;
            lastchar = false;
            
            // Reset readRef
            // currently no ref bytes read.
            refByte1 = 0;
            refByte2 = 0;
            refByte3 = 0;
            // index counts the matched entries seen so far and is compared against the from/count
            // window.
            index = 0;
            lastRef = 0;
            
            // no results found
            refCount = 0;
            
            // buffer for matching results
            refArray = new int[matchFoundMax];
            for (k = 0; k < matchFoundMax; k++)
            {
                refArray[k] = -1;
            }
            
            // lastchar ends both loops once the scan knows that no further match can follow.
            while ((readQuantity = dictStream.read(buffer)) >= 0 && lastchar == false)
            {
                for (k = 0; k < readQuantity && lastchar == false; k++)
                {
                    currentChar = (char)buffer[k];
                    boolean entryEnd = false;

                    // ':' separates the entries
                    if (currentChar == ':' && wordPos % 3 == 0)
                    {
                        // An entry is added only when its closing ':' is read.
                        entryEnd = true;
                        
                        if (found == true)
                        {
                            // Only matches inside the range from to from + count - 1 are kept, and
                            // words shorter than 2 characters are counted in index but not
                            // returned; with from 0 and count 40, matches 0 to 39 are added.
                            if ((from  <= index) && ((from  + count) > index))
                            {
                                if (word.length() >= 2)
                                {
                                    wordVector.addElement(new DictElement(word.toString(), refArray));
                                }
                            }
                            else if ((from  + count) < index)
                            {
                                lastchar = true;
                            }
                                  
                            index++;
                        }
                    
                        // Reset readWord
                        wordPos = 0;
                        readWord = true;
                        found = true;
                        word = new StringBuffer();
                        
                        refCount = 0;
                        refArray = new int[matchFoundMax];
                        for (int j = 0; j < matchFoundMax; j++)
                        {
                            refArray[j] = -1;
                        }                       
                        
                        charPos = 0;
                    }

                    if (!entryEnd)
                    {
                        // A zero byte while reading the word ends it and switches to reading ref
                        // bytes.
                        if (currentChar == (char)0 && readWord == true)
                        {
                            // end of word, check if rest would fit
                            if (searchWordLength > charPos)
                            {
                                found = false;
                            }
                            wordPos = 0;
                            
                            if (charPos == 0)
                            {
                                found = false;
                            }                                
                        
                            readWord = false;
                        }
                        else
                        {
                            // still reading word ?
                            if (readWord == true && found == true)
                            {
                                // helps to avoid outofboundexp.
                                if (searchWordLength > charPos)
                                {
                                    // check if chars are equal
                                    if (buffer[k] == (byte)searchWord.charAt(charPos))
                                    {
                                        word.append(getChar(buffer[k]));
                                    }
                                    else
                                    {
                                        found = false;      // no match
                                        
                                        // A mismatch after an earlier match ends the scan, relying
                                        // on the matching entries lying next to each other in the
                                        // database.
                                        if (matchFound == true)
                                        {
                                            lastchar = true;
                                        }
                                        
                                        // for performance reasons
                                        if (charPos == 0)
                                        {
                                            if (firstChar < 
                                                getChar(buffer[k]))
                                            {
                                                lastchar = true;
                                            }                                    
                                        }
                                        
                                        if (charPos == 1)
                                        {
                                            if (secondChar < 
                                                getChar(buffer[k]))
                                            {
                                                lastchar = true;
                                            }                                    
                                        }
                                    }                                
                                }
                                else
                                {                                    
                                    // append other chars            
                                    word.append(getChar(buffer[k]));
                                }
                            }

                            // continue reading reference bytes
                            if (readWord == false)
                            {
                                // In ref mode wordPos counts bytes 1 to 3 of the current triple.
                                wordPos++;
                                
                                if (found == true)
                                {                            
                                    // Records that a matching entry has been reached, which
                                    // enables the early stop on the next mismatch.
                                    matchFound = true;
                                    
                                    if (wordPos == 1)
                                    {
                                        refByte1  = buffer[k];
                                    }
                                    
                                    if (wordPos == 2)
                                    {
                                        refByte2  = buffer[k];
                                    }                                    
                                    
                                    if (wordPos == 3)
                                    {
                                        refByte3 = buffer[k];
                                        // The first byte read is the most significant, e.g. bytes
                                        // 0x00, 0x01, 0x02 give 0x000102 = 258.
                                        int refNum  = getIndex(refByte3, refByte2, refByte1);
                                        
                                        if ((from  <= index) && ((from  + count) > index))
                                        {
                                            // Refs beyond the twentieth are counted but not
                                            // stored.
                                            if (refCount < matchFoundMax)
                                            {
                                                if (lastRef != index)
                                                {
                                                    refArray[refCount] = refNum;
                                                }
                                                else
                                                {
                                                    refArray[refCount] = refNum;
                                                }
                                            }
                                            refCount++;
                                            lastRef = index;
                                        }
                                        
                                        wordPos = 0;
                                    }
                                }
                            }
                            charPos++;
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
                // A read failure ends the scan, and the entries collected so far are returned.
                e.printStackTrace();
        }    
        return wordVector;
    }  
    
    /**
     * Handles correct conversion of byte to char.
     * return char
     */    
    public char getChar(byte currentByte)
    {
        char result;
        // Maps a signed byte to a char from 0 to 255, e.g. (byte)0xE4 = -28 becomes 228.
        if (currentByte >= 0)
        {
            result = (char)currentByte;
        }
        else
        {
            result = (char)(currentByte + 256);
        }
        
        return result;
    }
    
    /** 
     * Collect the searched indexnumber from a fix positioned table.
     * The first two chars of the search word select a 3 byte entry
     * holding the start position in the database.
     * 
     * @return int
     */
    public int getIndexOf(InputStream indexStream, String searchWord) throws IOException 
    {
        int indexCurrentPos = -1;
        byte[] indexBuffer = new byte[3];
        
        // Needs at least two characters; the search screen only goes on with three or more.
        char currentFirstChar = searchWord.charAt(0);
        char currentSecondChar = searchWord.charAt(1);
        // Each pair of leading characters owns one 3-byte slot; for 'ab' the offset is (98 + 256 *
        // 97) * 3 = 74790.
        long skipnr = (currentSecondChar + 256 * currentFirstChar) * 3; 
        
        // read the index entry
        if (indexStream.skip(skipnr) == skipnr)
        {
            if (indexStream.read(indexBuffer) == 3)
            {
                // indexBuffer[0] is the most significant byte, so {0x00, 0x01, 0x80} gives 384.
                indexCurrentPos = getIndex(indexBuffer[2], indexBuffer[1], indexBuffer[0]);
            }
        }
        
        return indexCurrentPos;
    }
    
    /** 
     * Combines three unsigned bytes into an int.
     * 
     * @return int
     */
    public int getIndex(int currentByte1, int currentByte2, int currentByte3)
    {
        int currentNum = 0;
        
        if (currentByte1 < 0)
        {
            currentByte1 = currentByte1 + 256;
        }
        
        if (currentByte2 < 0)
        {
            currentByte2 = currentByte2 + 256;
        }
        
        if (currentByte3 < 0)
        {
            currentByte3 = currentByte3 + 256;
        }
        
        // Each argument has first been lifted into 0 to 255, making currentByte1 the low byte and
        // currentByte3 the high one; e.g. (-128, 1, 0) gives 128 + 256 = 384.
        currentNum = currentByte1 + currentByte2 * 0x100 + currentByte3 * 0x10000;
        return currentNum;
    }    
}
