package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.TMP;

/**
 * ItemTMP class, represents a ItemTMP item
 */
public class ItemTMP extends Item {
    public ItemTMP() {
        super("ItemTMP");
        setTexture("tmp.png");
    }

    /**
     * Instantiate element with another ItemTMP
     *
     * @param itemTMP other ItemTMP
     */
    public ItemTMP(ItemTMP itemTMP) {
        // Shares the source item's position rectangle and texture.
        super(itemTMP);
    }


    /**
     * Puts a new TMP in the second slot, keeping the weapon in hand.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new TMP());
    }
}
