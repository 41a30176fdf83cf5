/*
 * Start screen drawn on a canvas: it shows a logo image from the application's resources with the
 * application name and two text lines below it, and carries the Start, Info, Notice and Exit
 * commands. DictStartController handles these commands by label text.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DictStartForm extends Canvas
{
    Dict midlet;
    DictStartController listener;
    
    Image logo;    

    public DictStartForm(Dict dict)
    {
        super();
        midlet = dict;
        
        // Assign the command listener for the Commands
        listener  = new DictStartController(midlet);        
        setCommandListener(listener);
        
        Command startCommand = new Command("Start", Command.SCREEN, 0);
        Command infoCommand  = new Command("Info", Command.SCREEN, 0);
        Command exitCommand  = new Command("Exit", Command.SCREEN, 0);
        Command hintCommand  = new Command("Notice", Command.SCREEN, 0);
 
        addCommand(startCommand);
        addCommand(infoCommand);
        addCommand(hintCommand);
        addCommand(exitCommand);
        
        try
        {
            // If the resource is missing or unreadable, the exception is caught and logo stays
            // null.
            logo = Image.createImage("/images/logo.png");
        }
        catch (IOException ioExcp)
        {
            // logo stays unloaded
        }
    }

    public void paint(Graphics g)
    {
        // An anchor of 0 is treated as top-left; the logo sits at x 10, and the text rows follow
        // at the fixed y offsets 45, 55 and 65.
        g.drawImage(logo, 10, 0, 0);
        
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString(midlet.appName, 10, 45, 0);  
        g.drawString("dict-soft.example", 10, 55, 0);          
        g.drawString("(c) J. Doe", 10, 65, 0);          
    }
}
