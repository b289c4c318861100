package shade.backintown.game.items;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Pill class, represents a medical pill
 */
public class Pill extends Item {
    public Pill() {
        super("Pill");
        setTexture("pill.png");
    }

    /**
     * Instantiate element with another Pill
     *
     * @param pill other Pill
     */
    public Pill(Pill pill) {
        super(pill);
    }

    /**
     * Take the medical pill
     *
     * @param psycho player taking the pill
     */
    @Override
    public void effet(Psycho psycho) {
        // Heals 1 to 30 inclusive, with no cap on life.
        psycho.heal(MathUtils.random(1, 30));
    }
}
