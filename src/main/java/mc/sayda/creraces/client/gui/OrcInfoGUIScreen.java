/*
 * Shows a read-only page of orc race details: three copies of the stone tablet texture side by
 * side, with columns of translated text drawn over them and two buttons. The constructor copies
 * the x, y, z position and the player from the menu, and the buttons forward them unchanged. Each
 * button sends an OrcInfoGUIButtonMessage with its own index to the server through
 * CreracesMod.PACKET_HANDLER. It also calls OrcInfoGUIButtonMessage.handleButtonAction on the
 * client with the same arguments, so both sides see one click. Both buttons are also placed in the
 * static guistate map shared with OrcInfoGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.OrcInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.OrcInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OrcInfoGUIScreen extends AbstractContainerScreen<OrcInfoGUIMenu> {
	/**
	 * This is the same map object as OrcInfoGUIMenu.guistate, not a copy, so entries written in
	 * m_7856_ can be read through the menu class. Being static, it is shared by every instance of
	 * this screen.
	 */
	private static final HashMap<String, Object> guistate = OrcInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * These values are copied once from the menu and passed unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_back;
	Button button_i;

	public OrcInfoGUIScreen(OrcInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The m_69478_ call here is paired with the m_69461_ call at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture is bound again before each of the three blits. The x offsets -119, 6 and 132
		// are 125 and 126 px apart, while each panel is 151 wide, so neighbouring panels overlap
		// by 26 and 25 px. Every panel starts 29 px above f_97736_ and, being 200 tall, ends 171
		// px below it.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the method calls m_6915_ on f_96541_.f_91074_ and returns
		// true, so the superclass never sees that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels form three columns at x -110, 33 and 159, which are 9, 27 and 27 px right of the
		// tablet offsets -119, 6 and 132 in m_7286_. Rows step by 9 px from y -20. Most labels
		// pass -16777216 as the last argument; the three titles and the figure labels pass other
		// values.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_the_orcs_basic_attacks"), -110, 7, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_deals"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_the_orc_consumes"), 159, 7, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_all_its_rage_healing"), 159, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_hp"), 231, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_battle_fury"), -74, -11, -16751104);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_orckish_rage"), 60, -11, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_rageful_sustain"), 181, -11, -16750951);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_orcs_current_rage"), 159, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_for"), 159, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_scaling_with_the"), 159, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_the_orc_becomes"), 33, 7, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_enraged_gaining"), 33, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_immortality_and"), 33, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_while_healing"), 33, 43, -16777216);
		// label_8 is at x 103 on row y 43, the same row where label_while_healing starts at x 33,
		// so it is placed 70 px into that line. label_1_5, label_1_10 and label_1_02 are placed
		// inline the same way.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_8"), 103, 43, -14839719);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_of_the_users"), 33, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_maxhealth_back"), 33, 61, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_1_5"), -80, 16, -3268575);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_damage"), -29, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_scaling_with_the_orcs"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_current_rage_level"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_1_10"), 184, 25, -3268575);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_level"), 159, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_speed_i_for_5_sec"), 33, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_the_orc_becomes_more"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_careless_with_increased"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_rage_taking"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_1_02"), -47, 70, -3268575);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_more_damage_every_hit"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_info_gui.label_08_20_more_damage"), -110, 88, -13421773);
	}

	@Override
	public void m_7379_() {
		// Sets the flag on f_91068_ back to false, undoing the m_90926_(true) call in m_7856_.
		// Here it is reached through Minecraft.m_91087_(), but through f_96541_ in m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs before the buttons are built, and each button takes its position
		// from f_97735_ and f_97736_ as they stand at that moment.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 identifies this button in both the server packet and the local
		// handleButtonAction call, so the two numbers must stay equal. The button sits at y +178,
		// below the tablets, which end at +171.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.orc_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIButtonMessage(0, x, y, z));
			OrcInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Because guistate is static, each call to m_7856_ overwrites this key rather than adding
		// a new entry.
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
		// This 9x20 button sits exactly at the left tablet's top-left corner (-119, -29); index 1
		// goes to both the packet and the local handler.
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.orc_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcInfoGUIButtonMessage(1, x, y, z));
			OrcInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
	}
}
