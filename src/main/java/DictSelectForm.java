/*
 * Result list. insert replaces both the shown rows and the backing vector, and getSelectedElement
 * maps the highlighted row back to its DictElement by comparing text, because rows for null words
 * are skipped and positions need not line up. OK and Exit are dispatched by DictSelectController.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

/**
 * This is the output of the program. All results found will be printed here.
 * 
 */
public class DictSelectForm extends List
{
    public Dict midlet;
    public DictSelectController listener;
    public Vector wordList;    
    
    public DictSelectForm(String title, Dict midlet)
    {
        super(title, List.IMPLICIT);
        this.midlet = midlet;
                 
        Command screenCommand = new Command("Exit", Command.CANCEL, 0);
        Command selectCommand = new Command("OK", Command.CANCEL, 0);
 
        addCommand(screenCommand);
        addCommand(selectCommand);

        // Unbind Select Commands
        removeCommand(SELECT_COMMAND);
        
        // Assign the command listener for the Commands
        listener  = new DictSelectController(midlet);
        
        setCommandListener(listener);
        
        wordList = new Vector();
    }
    
    public void insert(Vector vector)
    {
        wordList = vector;
        
        // Deletes from the end so the indices of the remaining rows do not shift while deleting.
        for (int i = size() - 1; i >= 0; i--)
        {
            delete(i);
        }
        
        for (int i = 0; i < vector.size(); i++)
        {
            String word = ((DictElement) vector.elementAt(i)).word;
            if (word != null)
            {
                append(word, null);
            }
        }
    }
    
    public DictElement getSelectedElement()
    {
        for (int i = 0; i < wordList.size(); i++)
        {
            // The first element with equal text wins, so duplicate words always resolve to the
            // earliest one.
            if (getString(this.getSelectedIndex()).equals(((DictElement) wordList.elementAt(i)).word))
            {
                return (DictElement)wordList.elementAt(i);
            }
        }
        return null;
    }
}
