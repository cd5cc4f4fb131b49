// Stand-in for Minecraft 1.18.2's SoundType: the sound sets blocks name.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56744_ = new SoundType();
	public static final SoundType f_56739_ = new SoundType();
	public static final SoundType f_56720_ = new SoundType();
}
