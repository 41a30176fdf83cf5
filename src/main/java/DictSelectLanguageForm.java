/*
 * Language list whose row text serves as the dictionary name; OK and Exit are handled by
 * DictSelectLanguageController, and getSelectedLanguage returns the highlighted row's text.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

public class DictSelectLanguageForm extends List
{
    Dict midlet;
    DictSelectLanguageController listener;
    
    public DictSelectLanguageForm(String title, Dict midlet)
    {
        super(title, List.IMPLICIT);
        this.midlet = midlet;
        append("English", null);
        append("Deutsch", null);

        Command screenCommand   = new Command("Exit", Command.SCREEN, 0);
        Command selectCommand   = new Command("OK", Command.SCREEN, 0);
 
        addCommand(screenCommand);
        addCommand(selectCommand);

        // Unbind Select Commands
        removeCommand(SELECT_COMMAND);
        
        // Assign the command listener for the Commands
        listener  = new DictSelectLanguageController(midlet);
        setCommandListener(listener);
    }
    
    public String getSelectedLanguage()
    {
        return getString(this.getSelectedIndex());
    }
}
