package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Skate class, represents skates item
 */
public class Skate extends Item {
    public Skate() {
        super("Skate");
        setTexture("skate.png");
    }

    /**
     * Instantiate element with another skate
     *
     * @param skate other skate
     */
    public Skate(Skate skate) {
        // Shares the source item's position rectangle and texture.
        super(skate);
    }

    @Override
    public void effet(Psycho psycho) {
        psycho.setWalkSpeed(psycho.getSpeed() + 1);
    }
}
