/*
 * Static notice screen with one text item filled from the info field and a single OK command,
 * handled by DictHintController, which goes back to the start canvas.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class DictHintForm extends Form
{
    Dict midlet;
    DictHintController listener;    
    StringItem infoItem;
    
    public DictHintForm(String title, Dict midlet)
    {
        super(title);
        this.midlet = midlet;
        // info is set by a field initializer, which runs before the constructor body, so it
        // already holds its text here even though it is declared below.
        infoItem = new StringItem("", info);
        append(infoItem);

        // Commands to exit and capture naviagation
        addCommand(new Command("OK", Command.SCREEN, 0));
        
        // Assign the command listener for the Commands
        listener  = new DictHintController(midlet);
        
        setCommandListener(listener);
    }
    
    String info = 
        "This dictionary was created with care. " +
        "Nevertheless we can't guarantee you that there's no mistake about it. " +                
        "John Doe E-mail:j.doe@dict-soft.example Tel.:+000000000000";         
}
