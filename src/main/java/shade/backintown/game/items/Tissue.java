/*
 * A pickup whose effect calls clean on the player's active weapon when it is named Knife or
 * Cleaver, and otherwise on the second weapon when that one matches.
 */
package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Tissue class, represents a tissues item
 */
public class Tissue extends Item {
    public Tissue() {
        super("Tissue");
        setTexture("tissues.png");
    }

    /**
     * Instantiate element with another tissues
     *
     * @param tissue other tissues
     */
    public Tissue(Tissue tissue) {
        super(tissue);
    }

    @Override
    public void effet(Psycho psycho) {
        if (psycho.getWeapon().getName().equals("Knife") || psycho.getWeapon().getName().equals("Cleaver")) {
            psycho.getWeapon().clean();
        } else {
            // Only reached when the active weapon doesn't match, so if both weapons qualify, only
            // the active one is cleaned.
            if (psycho.getSecond().getName().equals("Knife") || psycho.getSecond().getName().equals("Cleaver")) {
                psycho.getSecond().clean();
            }
        }
    }
}
