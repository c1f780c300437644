#!/usr/bin/env bash
# MariaDB plays the MySQL server for the tests and the example: installs Debian's mariadb-server
# when missing, starts it, and creates the demo database, its tables and a user on 127.0.0.1.
set -e
sudo=""; [ "$(id -u)" = 0 ] || sudo=sudo
if ! command -v mariadbd >/dev/null 2>&1; then
  $sudo apt-get update -q
  $sudo env DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  $sudo service mariadb start
fi
$sudo mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS codegen_demo CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'codegen'@'127.0.0.1' IDENTIFIED BY 'codegen';
GRANT ALL ON `codegen%`.* TO 'codegen'@'127.0.0.1';
CREATE TABLE IF NOT EXISTS codegen_demo.t_user (id int NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_name varchar(32) NOT NULL COMMENT 'login name', birthday datetime, salary decimal(10,2),
  status tinyint) COMMENT 'user';
CREATE TABLE IF NOT EXISTS codegen_demo.t_user_ext (id int NOT NULL PRIMARY KEY,
  user_id int NOT NULL, address varchar(200)) COMMENT 'user details';
SQL
