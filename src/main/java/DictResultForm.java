/*
 * Translation screen built anew for each result, with one item and OK and Exit commands handled by
 * DictResultController.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class DictResultForm extends Form
{
    Dict midlet;
    StringItem item;
    DictResultController listener;
    
    public DictResultForm(String title, Dict midlet)
    {
        super(title);
        this.midlet = midlet;
        item = new StringItem("", "");
        
        Command selectCommand = new Command("OK", Command.CANCEL, 0);
        Command screenCommand = new Command("Exit", Command.CANCEL, 0);
        addCommand(selectCommand);
        addCommand(screenCommand);
        
        listener  = new DictResultController(midlet);
        setCommandListener(listener);
        
        append(item);        
    }
    
    public void setText(String text)
    {
        // The looked-up word is shown as the item's label and the translation as its text.
        item.setLabel(text);
    }
    
    public void setTranslation(String translation)
    {
        item.setText(translation);
    }
}
