/*
 * Text input for the search word, up to 30 characters of any kind; its OK command is handled by
 * DictSearchController, which starts the search.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class DictSearchForm extends TextBox
{
    Dict midlet;
    DictSearchController listener;
    
    public DictSearchForm(String title, Dict midlet)
    {
        super(title, "", 30, TextField.ANY);
        this.midlet = midlet;

        addCommand(new Command("OK", Command.OK, 0));
        
        // Assign the command listener for the Commands
        listener  = new DictSearchController(midlet);
        setCommandListener(listener);        
    }
}
