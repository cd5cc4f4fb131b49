// Stand-in for Minecraft 1.18.2's Material: the materials blocks name.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76278_ = new Material();
	public static final Material f_76298_ = new Material();
	public static final Material f_76317_ = new Material();
}
