package de.milelor.easycore.api.utils;

/**
 * This is default-message to write out different messages to players or to the console
 */
public enum Data {

  /**
   * This is the prefix of the Plugin
   */
  Prefix("§5Easy§1Core §7>>"),
  PluginReload(Prefix.getText() + " §aPlugin reloaded"),
  WrongSyntax(Prefix.getText() + " §cPlease use §6%syntax% §cto execute this Command§7!"),
  NoPerms(Prefix.getText() + " §cYou haven't any Permissions to execute this Command§7!"),

  /**
   * This is the Database Log
   */
  LookingForDriver(Prefix.getText() + " §bLooking for %type%-Driver..."),
  DriverLoad(Prefix.getText() + " §aDriver loaded"),
  Connecting(Prefix.getText() + " §bConnecting..."),
  Connected(Prefix.getText() + " §aConnected"),
  CreateTable(Prefix.getText() + " §aTable created"),
  FailedToConnect(Prefix.getText() + " §cFailed to connect to Database§7!"),
  FailedToLoadDriver(Prefix.getText() + " §cFailed to load Driver§7!"),
  DatabaseNotEnabled(Prefix.getText() + " §cPlease enable the Database§7!"),
  FailedToCreateTable(Prefix.getText() + " §cCannot create Table %name%§7!"),
  FailedToAddColumn(Prefix.getText() + " §cCannot add Column to the Table§7!"),
  FailedToAddPrimaryColumn(Prefix.getText() + " §cCannot add Primary Column to the Table§7!"),
  FaileToAddForeignColumn(Prefix.getText() + " §cCannot add Foreign Column to the Table§7!"),
  ConnectionClosed(Prefix.getText() + " §aConnection closed"),

  /**
   * This is the configuration Log
   */
  FailedToCreateConfig(Prefix.getText() + " §cFailed to create §6%name%§7!"),
  FailedToSaveConfig(Prefix.getText() + " §cFailed to save §6%name%§7!");

  /**
   * This is the message, wat will be written out
   */
  private final String text;

  /**
   * This is the constructor to create Default-message
   *
   * @param text this is the message, wat will be written out
   */
  Data(String text) {
    this.text = text;
  }

  /**
   * This method return the String, wat will be written out
   *
   * @return this is the message, wat will be written out
   */
  public String getText() {
    return this.text;
  }


}
