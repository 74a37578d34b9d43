/*
 * Client screen with one text box for a special race code and two buttons, back and validate. A
 * click sends index 0 or 1 with the menu's x, y, z to the server and also passes the same values
 * to SpecialRaceAccessGUIButtonMessage.handleButtonAction on the client. The box and buttons are
 * built in m_7856_ and stored in the static guistate map shared with SpecialRaceAccessGUIMenu.
 * Drawing, key input and m_181908_ all dereference code, so they rely on m_7856_ having run first.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SpecialRaceAccessGUIButtonMessage;
import mc.sayda.creraces.world.inventory.SpecialRaceAccessGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpecialRaceAccessGUIScreen extends AbstractContainerScreen<SpecialRaceAccessGUIMenu> {
	/**
	 * Shared with SpecialRaceAccessGUIMenu.guistate. The entries under "text:code" and the button
	 * keys are replaced every time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = SpecialRaceAccessGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox code;
	Button button_back;
	Button button_validate;

	public SpecialRaceAccessGUIScreen(SpecialRaceAccessGUIMenu container, Inventory inventory, Component text) {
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
		// The box is drawn explicitly and last, after m_7025_, so it sits above every other layer.
		this.code.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While code.m_93696_() is true, every key other than 256 goes to the box and the box's
		// result is returned. The superclass is skipped entirely in that case.
		if (code.m_93696_())
			return code.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards each m_181908_ call to the box's m_94120_, which needs code to exist already.
		code.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.special_race_access_gui.label_enter_a_special_race_code"), 23, 10,
				-1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		code = new EditBox(this.f_96547_, this.f_97735_ + 26, this.f_97736_ + 25, 120, 20,
				new TranslatableComponent("gui.creraces.special_race_access_gui.code")) {
			{
				// Runs at construction, when the box is still empty, so the m_94167_ text starts
				// as the translated label.
				m_94167_(new TranslatableComponent("gui.creraces.special_race_access_gui.code").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After each m_94164_ call (and each m_94192_ call below), the m_94167_ text is
				// the translated label only while m_94155_() is empty, and null otherwise. For
				// example, typing one character clears it, and deleting that character restores
				// it.
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.creraces.special_race_access_gui.code").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.creraces.special_race_access_gui.code").getString());
				else
					m_94167_(null);
			}
		};
		code.m_94199_(32767);
		// The box's text is reachable through this map key. The button messages carry only an
		// index and x, y, z, not the text.
		guistate.put("text:code", code);
		this.m_7787_(code);
		// Back sends index 0 and validate sends index 1. Neither button has a guard, so every
		// click sends its message.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.special_race_access_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIButtonMessage(0, x, y, z));
					SpecialRaceAccessGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_validate = new Button(this.f_97735_ + 56, this.f_97736_ + 51, 65, 20,
				new TranslatableComponent("gui.creraces.special_race_access_gui.button_validate"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SpecialRaceAccessGUIButtonMessage(1, x, y, z));
					SpecialRaceAccessGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_validate", button_validate);
		this.m_142416_(button_validate);
	}
}
